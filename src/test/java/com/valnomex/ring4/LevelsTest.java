/*
 * Checks the level list a player reaches after picking a language and pressing play. It covers
 * which levels start locked, the tutorial hand, scrolling and flings, and opening puzzles. It also
 * covers replaying a solved puzzle, progress kept across a new start, and the fonts and puzzles of
 * every language. Each test drives the game with the base class's taps and host commands on a
 * fresh saved state.
 */
package com.valnomex.ring4;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import org.junit.jupiter.api.Test;

class LevelsTest extends GameTestBase{
	/**
	 * Sorts the characters so two strings with the same letters in any order compare equal, e.g.
	 * "CAB" and "BAC" both give "ABC"; the keyboard checks need it because the tiles can stand in
	 * any order.
	 */
	static String sorted(String t_s){
		char[] t_c=t_s.toCharArray();
		Arrays.sort(t_c);
		return new String(t_c);
	}
	@Test
	void aNewPlayerSeesLevelOneOpenWithTheHandOnItsFirstPuzzle(){
		toLevels(0);
		run("wait 2500");
		c_PuzzleIcon t_icon=levelTile(0).m_puzzleIcons.p_Get2(0);
		assertEquals(2,((c_LevelScene)scene()).m_levelList.m_tiles.p_Size());
		assertFalse(levelTile(0).m_isLocked);
		assertTrue(levelTile(1).m_isLocked);
		assertTrue(t_icon.m_bg.p_hasAction(t_icon.m_tintAction));
		c_Hand t_hand=levelTile(0).m_tutorial.m_hand;
		assertTrue(t_hand.p_visible() && t_hand.m_actions.p_Size()>0);
		// A point near the top of the hand, taken again 1200 ms (72 frames) later; a different y
		// shows the hand's actions are moving it.
		c_Point t_tip=t_hand.p_toScene(t_hand.p_width()*0.32f,t_hand.p_height()*0.1f);
		run("wait 1200");
		c_Point t_tip2=t_hand.p_toScene(t_hand.p_width()*0.32f,t_hand.p_height()*0.1f);
		assertNotEquals(t_tip.m_y,t_tip2.m_y);
	}
	@Test
	void theListScrollsWithinItsLimitsAndAFlingStopsInsideThem(){
		System.setProperty("ring4.width","1000");
		System.setProperty("ring4.height","400");
		toLevels(0);
		c_Carousel t_list=((c_LevelScene)scene()).m_levelList;
		// On a 1000x400 device the list is longer than the screen, so its back limit is below zero
		// and it can scroll.
		assertTrue(t_list.m_backScrollLimit<0.0f);
		float t_start=t_list.p_getScrollPosition();
		run("touch 500 100","move 500 120");
		assertEquals(t_start+20.0f,t_list.p_getScrollPosition(),0.01f);
		// A drag far past the front end stops at the limit of 0 instead of following the finger.
		run("move 500 900","release");
		assertEquals(0.0f,t_list.p_getScrollPosition());
		run("touch 500 300","move 500 270","move 500 240","release");
		// Released while moving, the list keeps going on its own, then comes to rest exactly on
		// the back limit with no scroll action left running.
		float t_released=t_list.p_getScrollPosition();
		run("wait 100");
		assertTrue(t_list.p_getScrollPosition()<t_released);
		run("wait 3000");
		assertEquals(t_list.m_backScrollLimit,t_list.p_getScrollPosition());
		assertEquals(0,t_list.m_scrollLayer.m_actions.p_Size());
	}
	@Test
	void aTapOnAnOpenPuzzleOpensItAndALockedOneDoesNothing(){
		toLevels(0);
		tap(levelTile(1).m_puzzleIcons.p_Get2(0));
		assertTrue(scene() instanceof c_LevelScene);
		c_PuzzleScene t_scene=openPuzzle(0,0);
		// The keyboard holds exactly the root word's letters, in any order.
		assertEquals(sorted(t_scene.m_currentPuzzle.m_rootWord.m_word),sorted(keyboardLetters()));
		assertEquals("LEVEL 1",t_scene.m_headerArea.m_levelLabel.p_text());
		assertEquals("solved 0 of 10",t_scene.m_headerArea.m_wordLabel.p_text());
	}
	@Test
	void aSolvedPuzzleIsReplayedWithItsWordsClearedAndStaysSolved() throws Exception{
		toLevels(0);
		openPuzzle(0,0);
		solvePuzzle();
		leave();
		// Status 2 is the solved icon; replaying and finding only one word must not lower it,
		// neither on the icon nor in the saved state.
		assertEquals(2,levelTile(0).m_puzzleIcons.p_Get2(0).m_status);
		c_PuzzleScene t_scene=openPuzzle(0,0);
		assertTrue(t_scene.m_currentPuzzle.m_loadedForReplay);
		assertFalse(t_scene.m_currentPuzzle.m_mainWords.p_Get2(0).p_isSolved());
		enterWord(t_scene.m_currentPuzzle.m_mainWords.p_Get2(0).m_word);
		leave();
		assertEquals(2,levelTile(0).m_puzzleIcons.p_Get2(0).m_status);
		assertTrue(saved().contains("\"0-0-0\":{\"s\":2}"));
	}
	@Test
	void progressIsShownTheSameAtTheNextStart(){
		toLevels(0);
		openPuzzle(0,0);
		solvePuzzle();
		tap(puzzleScene().m_nextButton);
		String t_word=puzzleScene().m_currentPuzzle.m_mainWords.p_Get2(1).m_word;
		enterWord(t_word);
		tap(puzzleScene().m_hintButton);
		// Unlocking the second level and saving directly, then starting a new host, checks that
		// the solved puzzle, the started one (status 1), the open level, the coins left after the
		// hint and the found word are read back; no language scene shows because the language was
		// saved.
		c_Data.m_unlockLevel(1);
		c_Data.m_saveData();
		start();
		tap(((c_TitleScene)scene()).m_playButton);
		assertEquals(2,levelTile(0).m_puzzleIcons.p_Get2(0).m_status);
		assertEquals(1,levelTile(0).m_puzzleIcons.p_Get2(1).m_status);
		assertFalse(levelTile(1).m_isLocked);
		assertNull(levelTile(0).m_tutorial);
		assertEquals(25,((c_LevelScene)scene()).m_headerArea.m_coinCounter.p_value2());
		c_PuzzleScene t_scene=openPuzzle(0,1);
		c_WordData t_found=t_scene.m_currentPuzzle.p_getMatchFor(t_word,true);
		assertTrue(t_found.p_isSolved() && letterShown(t_scene.m_wordArea,t_found,0));
		assertNull(t_scene.m_keyboard.m_tutorial);
	}
	@Test
	void eachLanguageLoadsItsFontsAndPuzzles() throws Exception{
		// Expected bold font height for each language index; from index 7 on, the small font is
		// the bold font itself.
		float[] t_boldHeights=new float[]{63,63,70,63,63,63,63,46,46,42};
		for(int t_language=0;t_language<10;t_language=t_language+1){
			// Removing the saved state makes each pass start as a new player who picks the
			// language again.
			java.nio.file.Files.deleteIfExists(m_dir.resolve("state.json"));
			toLevels(t_language);
			assertEquals(t_boldHeights[t_language],bb_uigraphics.g_boldFont.p_GetFontHeight());
			assertEquals(t_language>=7,bb_uigraphics.g_smallFont==bb_uigraphics.g_boldFont);
			assertEquals(20,c_Data.m_puzzles.m_map.size());
			c_PuzzleScene t_scene=openPuzzle(0,0);
			assertEquals(sorted(t_scene.m_currentPuzzle.m_rootWord.m_word),sorted(keyboardLetters()));
		}
	}
}
