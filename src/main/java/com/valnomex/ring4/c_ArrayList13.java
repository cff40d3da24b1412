/*
 * List of keyboard tiles. Add10, Contains9 and Remove6 only forward to the base list, so
 * membership is decided by equals.
 */
package com.valnomex.ring4;

class c_ArrayList13 extends c_ArrayList<c_KeyboardTile>{
	public final c_ArrayList13 m_ArrayList_new(){
		return this;
	}
	public final void p_Add10(c_KeyboardTile t_o){
		p_Add(t_o);
	}
	public final boolean p_Contains9(c_KeyboardTile t_o){
		return p_Contains(t_o);
	}
	public final void p_Remove6(c_KeyboardTile t_o){
		p_Remove(t_o);
	}
}
