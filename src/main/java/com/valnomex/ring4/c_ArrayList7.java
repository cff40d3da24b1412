/*
 * Typed list of word data, with Add6 forwarding to the base add.
 */
package com.valnomex.ring4;

class c_ArrayList7 extends c_ArrayList<c_WordData>{
	public final c_ArrayList7 m_ArrayList_new(){
		return this;
	}
	public final void p_Add6(c_WordData t_o){
		p_Add(t_o);
	}
}
