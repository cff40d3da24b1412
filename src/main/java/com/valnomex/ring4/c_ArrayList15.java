/*
 * List built on c_IList15, whose enumerator is a c_ListEnumerator2 made over this list.
 */
package com.valnomex.ring4;

class c_ArrayList15 extends c_IList15{
	public final c_ArrayList15 m_ArrayList_new(){
		return this;
	}
	public final void p_Add12(c_PuzzleIcon t_o){
		p_Add(t_o);
	}
	public final c_IEnumerator2 p_ObjectEnumerator(){
		return new c_ListEnumerator2().m_ListEnumerator_new(this);
	}
}
