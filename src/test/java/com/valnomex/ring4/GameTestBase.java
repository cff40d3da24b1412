package com.valnomex.ring4;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Drives the game through the host stand-in as a player does: a fresh saved state for each test,
 * taps on the nodes' screen positions, words dragged over the keyboard's tiles.
 */
abstract class GameTestBase{
	@TempDir
	Path m_dir;
	BBGame m_game;
	@BeforeEach
	void setUpHost(){
		System.setProperty("ring4.state",m_dir.resolve("state.json").toString());
		System.clearProperty("ring4.width");
		System.clearProperty("ring4.height");
		BBMonkeyStore.purchaseResult=1;
	}
	BBGame start(){
		m_game=BBGame.Start();
		return m_game;
	}
	void run(String... commands){
		for(String t_command : commands){
			m_game.Command(t_command);
		}
	}
	c_Scene scene(){
		return bb_director.g_activeScene;
	}
	String saved() throws Exception{
		return Files.readString(m_dir.resolve("state.json"));
	}
	c_Point centre(c_Node2d t_node){
		return t_node.p_toScene(t_node.p_width()*0.5f,t_node.p_height()*0.5f);
	}
	void tap(c_Node2d t_node){
		c_Point t_p=centre(t_node);
		run("touch "+t_p.m_x+" "+t_p.m_y,"release");
	}
	/**
	 * A new player picks the language and presses play.
	 */
	c_LevelScene toLevels(int t_language){
		start();
		tap(((c_LanguageScene)scene()).m_names[t_language]);
		tap(((c_TitleScene)scene()).m_playButton);
		return (c_LevelScene)scene();
	}
	c_LevelTile levelTile(int t_level){
		return (c_LevelTile)((c_LevelScene)scene()).m_levelList.p_getTile(t_level);
	}
	c_PuzzleScene openPuzzle(int t_level,int t_index){
		tap(levelTile(t_level).m_puzzleIcons.p_Get2(t_index));
		return (c_PuzzleScene)scene();
	}
	c_PuzzleScene puzzleScene(){
		return (c_PuzzleScene)scene();
	}
	String keyboardLetters(){
		StringBuilder t_s=new StringBuilder();
		c_ArrayList13 t_tiles=puzzleScene().m_keyboard.m_tiles;
		for(int t_i=0;t_i<t_tiles.p_Size();t_i=t_i+1){
			t_s.append(t_tiles.p_Get2(t_i).p_letter2());
		}
		return t_s.toString();
	}
	/**
	 * Presses the first tile of the letters and drags over the others in order.
	 */
	void press(String t_letters){
		c_ArrayList13 t_tiles=puzzleScene().m_keyboard.m_tiles;
		java.util.ArrayList<c_KeyboardTile> t_used=new java.util.ArrayList<c_KeyboardTile>();
		for(int t_i=0;t_i<t_letters.length();t_i=t_i+1){
			for(int t_j=0;t_j<t_tiles.p_Size();t_j=t_j+1){
				c_KeyboardTile t_tile=t_tiles.p_Get2(t_j);
				if(!t_used.contains(t_tile) && t_tile.p_letter2().equals(t_letters.substring(t_i,t_i+1))){
					t_used.add(t_tile);
					c_Point t_p=centre(t_tile);
					run((t_i==0 ? "touch " : "move ")+t_p.m_x+" "+t_p.m_y);
					break;
				}
			}
		}
	}
	void enterWord(String t_word){
		press(t_word);
		run("release");
	}
	/**
	 * Finds every main word of the current puzzle, then waits for the next button.
	 */
	void solvePuzzle(){
		c_ArrayList7 t_words=puzzleScene().m_currentPuzzle.m_mainWords;
		for(int t_i=0;t_i<t_words.p_Size();t_i=t_i+1){
			if(!t_words.p_Get2(t_i).p_isSolved()){
				enterWord(t_words.p_Get2(t_i).m_word);
			}
		}
		run("wait 3000");
	}
	/**
	 * The back key leaves the puzzle; when an in-house ad shows first, the back key closes it and
	 * the leave goes on.
	 */
	void leave(){
		run("key 416","wait 300");
		if(scene() instanceof c_PuzzleScene){
			run("key 416","wait 300");
		}
	}
	/**
	 * The next button; an in-house ad that the next puzzle brings is closed.
	 */
	void next(){
		tap(puzzleScene().m_nextButton);
		if(puzzleScene().m_inhouseAdDialog!=null && puzzleScene().m_inhouseAdDialog.p_visible()){
			run("key 416","wait 300");
		}
	}
	int count(String t_line){
		return java.util.Collections.frequency(m_game.m_output,t_line);
	}
	boolean letterShown(c_WordArea t_area,c_WordData t_word,int t_letter){
		return t_area.p_getCell(t_word,t_letter).m_children.p_Get2(0).p_visible();
	}
	boolean printed(String t_line){
		return m_game.m_output.contains(t_line);
	}
}
