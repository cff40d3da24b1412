/*
 * List of nodes built on c_IList4. Its enumerator is a c_ListEnumerator made over this list, and
 * Add3 and Contains8 forward to the base methods.
 */
package com.valnomex.ring4;

class c_ArrayList4 extends c_IList4{
	public final c_ArrayList4 m_ArrayList_new(){
		return this;
	}
	public final void p_Add3(c_Node2d t_o){
		p_Add(t_o);
	}
	public final boolean p_Contains8(c_Node2d t_o){
		return p_Contains(t_o);
	}
	public final c_IEnumerator p_ObjectEnumerator(){
		return new c_ListEnumerator().m_ListEnumerator_new(this);
	}
}
