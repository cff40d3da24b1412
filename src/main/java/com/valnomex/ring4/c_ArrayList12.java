/*
 * Typed list of puzzle data, as built by c_Data.m_getAllPuzzlesForLevel.
 */
package com.valnomex.ring4;

class c_ArrayList12 extends c_ArrayList<c_PuzzleData>{
	public final c_ArrayList12 m_ArrayList_new(){
		return this;
	}
}
