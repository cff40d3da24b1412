/*
 * List of rays. Add13 and IndexOf4 forward to the base methods, and IndexOf4 gives -1 for an
 * absent ray.
 */
package com.valnomex.ring4;

class c_ArrayList16 extends c_ArrayList<c_Ray>{
	public final c_ArrayList16 m_ArrayList_new(){
		return this;
	}
	public final void p_Add13(c_Ray t_o){
		p_Add(t_o);
	}
	public final int p_IndexOf4(c_Ray t_o){
		return p_IndexOf(t_o);
	}
}
