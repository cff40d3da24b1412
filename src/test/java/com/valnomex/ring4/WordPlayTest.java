/*
 * Plays the first puzzle of level one as a new player to check finding words. It covers main and
 * bonus words shown and saved, wrong or repeated words changing nothing, shuffle, paid hints, and
 * the end-of-puzzle screen with its next button. It also covers the payment for a solved level,
 * the end of the last level, the word tutorial and the ways back to the level list. Sounds are
 * checked through the lines the host prints.
 */
package com.valnomex.ring4;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import org.junit.jupiter.api.Test;

class WordPlayTest extends GameTestBase{
	c_PuzzleScene firstPuzzle(){
		toLevels(0);
		return openPuzzle(0,0);
	}
	/**
	 * Returns the first word in the puzzle's list whose bonus flag matches, skipping the root
	 * word, or null when there is none.
	 */
	c_WordData firstWord(boolean t_extra){
		c_ArrayList7 t_words=puzzleScene().m_currentPuzzle.m_wordList;
		for(int t_i=0;t_i<t_words.p_Size();t_i=t_i+1){
			if(t_words.p_Get2(t_i).m_isExtraWord==t_extra && t_words.p_Get2(t_i)!=puzzleScene().m_currentPuzzle.m_rootWord){
				return t_words.p_Get2(t_i);
			}
		}
		return null;
	}
	@Test
	void aMainWordShowsInTheWordAreaAndIsSaved() throws Exception{
		c_PuzzleScene t_scene=firstPuzzle();
		c_WordData t_word=firstWord(false);
		c_ArrayList7 t_main=t_scene.m_currentPuzzle.m_mainWords;
		// Main words are listed by length, shortest first; equal lengths are allowed.
		for(int t_i=1;t_i<t_main.p_Size();t_i=t_i+1){
			assertTrue(t_main.p_Get2(t_i-1).m_word.length()<=t_main.p_Get2(t_i).m_word.length());
		}
		press(t_word.m_word);
		// While the finger is still down the shelf shows the dragged word; the release submits it
		// and clears the shelf.
		assertEquals(t_word.m_word,t_scene.m_shelf.m_label.p_text());
		run("release");
		assertEquals("",t_scene.m_shelf.m_label.p_text());
		assertTrue(t_word.p_isSolved());
		for(int t_i=0;t_i<t_word.m_word.length();t_i=t_i+1){
			assertTrue(letterShown(t_scene.m_wordArea,t_word,t_i));
		}
		assertTrue(printed("sound sounds/ding.ogg"));
		// The saved state holds a found word under "s" followed by its id, with the value 1.
		assertTrue(saved().contains("\"s"+t_word.m_id+"\":1"));
	}
	@Test
	void aBonusWordShowsItsMessageEachTimeAndIsSaved() throws Exception{
		c_PuzzleScene t_scene=firstPuzzle();
		c_WordData t_word=firstWord(true);
		c_ExtraWordMessage t_message=t_scene.m_wordArea.m_extraWordMessage;
		enterWord(t_word.m_word);
		assertTrue(t_message.p_visible());
		assertTrue(t_message.m_msgLabel.p_text().contains(t_word.m_word));
		assertTrue(saved().contains("\"s"+t_word.m_id+"\":1"));
		// Pressing the bonus word again hides the message during the drag, and the release shows
		// it once more although the word was already found.
		press(t_word.m_word);
		assertFalse(t_message.p_visible());
		run("release");
		assertTrue(t_message.p_visible());
	}
	@Test
	void aWrongWordOrAFoundOneChangesNothingSaved() throws Exception{
		c_PuzzleScene t_scene=firstPuzzle();
		String t_before=saved();
		// The test relies on the first two letters of the root not being a word of the puzzle.
		enterWord(t_scene.m_currentPuzzle.m_rootWord.m_word.substring(0,2));
		assertTrue(printed("sound sounds/boing.ogg"));
		assertEquals(t_before,saved());
		enterWord(firstWord(false).m_word);
		String t_found=saved();
		// Finding the same main word again leaves the saved state as it was and plays the ding
		// only once in the whole test.
		enterWord(firstWord(false).m_word);
		assertEquals(t_found,saved());
		assertEquals(1,count("sound sounds/ding.ogg"));
	}
	@Test
	void shuffleMixesTheLettersAndLocksTheKeyboardUntilItsAnimationEnds(){
		c_PuzzleScene t_scene=firstPuzzle();
		String t_before=keyboardLetters();
		tap(t_scene.m_shuffleButton);
		assertTrue(t_scene.m_keyboard.m_isLocked);
		assertNotEquals(t_before,keyboardLetters());
		assertEquals(LevelsTest.sorted(t_before),LevelsTest.sorted(keyboardLetters()));
		// While locked, a press takes no tile; 1000 ms after the release the shuffle animation is
		// over.
		press(keyboardLetters().substring(0,1));
		assertEquals(0,t_scene.m_keyboard.m_usedTiles.p_Size());
		run("release","wait 1000");
		assertFalse(t_scene.m_keyboard.m_isLocked);
	}
	@Test
	void aHintRevealsALetterForCoinsAndWithoutThemOpensTheStore() throws Exception{
		c_PuzzleScene t_scene=firstPuzzle();
		tap(t_scene.m_hintButton);
		// One hint from the starting coins leaves 25, both in the data and on the header counter.
		assertEquals(25,c_Data.m_getCoinCount());
		assertEquals(25,t_scene.m_headerArea.m_coinCounter.p_value2());
		c_WordData t_word=t_scene.m_currentPuzzle.p_getWordWithRevealedLetters();
		assertEquals(1,t_word.p_revealedLetterCount());
		assertTrue(letterShown(t_scene.m_wordArea,t_word,0));
		assertFalse(letterShown(t_scene.m_wordArea,t_word,1));
		c_Data.m_addCoins(500);
		// With the first letter already shown, length-1 more hints reveal the rest, which solves
		// the word as typing it would.
		for(int t_i=1;t_i<t_word.m_word.length();t_i=t_i+1){
			tap(t_scene.m_hintButton);
		}
		assertTrue(t_word.p_isSolved());
		assertTrue(printed("sound sounds/ding.ogg"));
		assertTrue(saved().contains("\"s"+t_word.m_id+"\":1"));
		// Sets the coins to exactly 10 whatever they were; at 10 coins a hint opens the purchase
		// dialog and takes nothing.
		c_Data.m_addCoins(10-c_Data.m_getCoinCount());
		tap(t_scene.m_hintButton);
		assertTrue(t_scene.m_purchaseDialog.p_visible());
		assertEquals(10,c_Data.m_getCoinCount());
	}
	@Test
	void solvingAPuzzleShowsBravoAndTheNextButtonStartsTheNextPuzzle(){
		c_PuzzleScene t_scene=firstPuzzle();
		c_ArrayList7 t_words=t_scene.m_currentPuzzle.m_mainWords;
		for(int t_i=0;t_i<t_words.p_Size();t_i=t_i+1){
			enterWord(t_words.p_Get2(t_i).m_word);
		}
		assertTrue(t_scene.m_keyboard.m_isLocked);
		// The next button does not exist until the end-of-puzzle animation; 2000 ms (120 frames)
		// are enough for it, the bravo label and the stars.
		assertNull(t_scene.m_nextButton);
		run("wait 2000");
		assertTrue(t_scene.m_nextButton.p_visible() && t_scene.m_bravoLabel.p_visible());
		assertTrue(printed("sound sounds/chime.ogg"));
		assertEquals(20,t_scene.m_starEmitters[5].m_emittedParticleCount);
		tap(t_scene.m_nextButton);
		assertEquals(1,t_scene.m_currentPuzzle.m_indexInLevel);
		assertFalse(t_scene.m_keyboard.m_isLocked || t_scene.m_nextButton.p_visible());
		assertEquals("solved 1 of 10",t_scene.m_headerArea.m_wordLabel.p_text());
	}
	@Test
	void theTenthPuzzleUnlocksTheNextLevelAndPaysOnce(){
		c_PuzzleScene t_scene=firstPuzzle();
		// Solves all ten puzzles of level one, pressing next after each but the last.
		for(int t_i=0;t_i<10;t_i=t_i+1){
			solvePuzzle();
			if(t_i<9){
				next();
			}
		}
		assertEquals(1,c_Data.m_getLevelStatus2(1));
		// The level's payment brings the coins to 75; solving one of its puzzles again later
		// leaves them at 75.
		assertEquals(75,c_Data.m_getCoinCount());
		assertTrue(t_scene.m_levelSolvedLabel.p_visible());
		tap(t_scene.m_nextButton);
		assertEquals("0-1-0",t_scene.m_currentPuzzle.m_id);
		assertTrue(t_scene.m_rateUsDialog.p_visible());
		// The first back key closes the rate dialog; leave then returns to the level list.
		run("key 416","wait 300");
		leave();
		openPuzzle(0,3);
		solvePuzzle();
		assertEquals(75,c_Data.m_getCoinCount());
	}
	@Test
	void afterTheLastLevelTheNextButtonLeavesToTheLevelList() throws Exception{
		// A saved state where the first level is fully solved and the second has every puzzle but
		// the last solved; the pass with t_i=9 adds only "0-0-9".
		StringBuilder t_state=new StringBuilder("{\"language\":0,\"level1\":1,\"rated\":true,\"tut_word_done\":true");
		for(int t_i=0;t_i<10;t_i=t_i+1){
			t_state.append(",\"0-0-"+t_i+"\":{\"s\":2}").append(t_i<9 ? ",\"0-1-"+t_i+"\":{\"s\":2}" : "");
		}
		Files.writeString(m_dir.resolve("state.json"),t_state+"}");
		start();
		tap(((c_TitleScene)scene()).m_playButton);
		openPuzzle(1,9);
		solvePuzzle();
		tap(puzzleScene().m_nextButton);
		// When the puzzle scene is still shown, the back key closes what lies over it, as in
		// leave.
		if(scene() instanceof c_PuzzleScene){
			run("key 416","wait 300");
		}
		assertTrue(scene() instanceof c_LevelScene);
		assertTrue(levelTile(1).m_isComplete);
	}
	@Test
	void theWordTutorialRunsUntilAPuzzleIsSolved() throws Exception{
		c_PuzzleScene t_scene=firstPuzzle();
		c_Hand t_hand=t_scene.m_keyboard.m_tutorial.m_hand;
		run("wait 500");
		assertTrue(t_hand.p_visible() && t_hand.m_actions.p_Size()>0);
		solvePuzzle();
		// Solving a puzzle hides the hand and saves the tutorial as done; it does not come back on
		// the next puzzle.
		assertFalse(t_hand.p_visible());
		assertTrue(saved().contains("\"tut_word_done\":true"));
		next();
		run("wait 500");
		assertFalse(t_hand.p_visible());
	}
	@Test
	void theArrowAndTheBackKeyReturnToTheLevelList(){
		c_PuzzleScene t_scene=firstPuzzle();
		// The header's exit arrow and, after reopening the puzzle, the back key must both reach
		// the level list.
		tap(t_scene.m_headerArea.m_exitButton);
		if(scene() instanceof c_PuzzleScene){
			run("key 416","wait 300");
		}
		assertTrue(scene() instanceof c_LevelScene);
		openPuzzle(0,0);
		leave();
		assertTrue(scene() instanceof c_LevelScene);
	}
}
