/*
 * One callback given the current word and whether this update is final.
 */
package com.valnomex.ring4;

interface c_IPuzzleScene{
	public void p_onWordEntryUpdate(String t_word,boolean t_isFinalUpdate);
}
