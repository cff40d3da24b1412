/*
 * Checks the puzzle file of each of the ten languages straight from the classpath, without
 * starting the game. Each line is one puzzle of comma-separated words, where a trailing * marks a
 * main word and the first main word is taken as the root.
 */
package com.valnomex.ring4;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import org.junit.jupiter.api.Test;

/**
 * The rules of the puzzle files: two levels of ten puzzles, the root word the longest main word,
 * three to six main words, every word spelled from the root's letters.
 */
class PuzzleFilesTest{
	/**
	 * Counts each letter, e.g. "ALLE" gives A=1, L=2, E=1, so spelling from the root compares
	 * counts, not just which letters occur.
	 */
	static HashMap<Character,Integer> letters(String t_word){
		HashMap<Character,Integer> t_count=new HashMap<Character,Integer>();
		for(char t_c : t_word.toCharArray()){
			t_count.merge(t_c,1,Integer::sum);
		}
		return t_count;
	}
	@Test
	void everyFileFollowsThePuzzleRules() throws Exception{
		for(int t_language=0;t_language<10;t_language=t_language+1){
			String t_text=new String(getClass().getClassLoader().getResourceAsStream("data/puzzles/"+t_language+".txt").readAllBytes(),StandardCharsets.UTF_8);
			// Trimming first keeps a final newline from counting as an extra line.
			String[] t_lines=t_text.trim().split("\n");
			assertEquals(20,t_lines.length,"lines of "+t_language);
			HashSet<String> t_roots=new HashSet<String>();
			for(String t_line : t_lines){
				ArrayList<String> t_main=new ArrayList<String>();
				ArrayList<String> t_all=new ArrayList<String>();
				for(String t_w : t_line.split(",")){
					// Words are uppercased before any check; the sharp s is kept only for language
					// 5.
					String t_word=bb_utilities.g_toUpperWithEszett(t_w.trim(),t_language==5);
					if(t_word.endsWith("*")){
						t_word=t_word.substring(0,t_word.length()-1);
						t_main.add(t_word);
					}
					// The check runs after the star is removed, so a word listed once with and
					// once without a star counts as a duplicate.
					assertFalse(t_all.contains(t_word),t_line);
					t_all.add(t_word);
				}
				String t_root=t_main.get(0);
				for(String t_word : t_all){
					assertTrue(t_word.length()<=t_root.length(),t_line);
					letters(t_word).forEach((t_c,t_n)->assertTrue(t_n<=letters(t_root).getOrDefault(t_c,0),t_line));
				}
				assertTrue(t_main.size()>=3 && t_main.size()<=6,t_line);
				// Roots must differ between the lines of one file; the set starts empty for each
				// language.
				assertTrue(t_roots.add(t_root),t_line);
			}
		}
	}
}
