/*
 * Typed list of points, whose Add11 forwards to the base add.
 */
package com.valnomex.ring4;

class c_ArrayList14 extends c_ArrayList<c_Point>{
	public final c_ArrayList14 m_ArrayList_new(){
		return this;
	}
	public final void p_Add11(c_Point t_o){
		p_Add(t_o);
	}
}
