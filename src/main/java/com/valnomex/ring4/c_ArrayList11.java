/*
 * List of particles; Add8 and Remove4 forward unchanged to the base list.
 */
package com.valnomex.ring4;

class c_ArrayList11 extends c_ArrayList<c_Particle>{
	public final c_ArrayList11 m_ArrayList_new(){
		return this;
	}
	public final void p_Add8(c_Particle t_o){
		p_Add(t_o);
	}
	public final void p_Remove4(c_Particle t_o){
		p_Remove(t_o);
	}
}
