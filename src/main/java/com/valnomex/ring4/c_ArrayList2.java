/*
 * List of input receivers; Insert2 puts a receiver at an index and shifts the later ones toward
 * the end.
 */
package com.valnomex.ring4;

class c_ArrayList2 extends c_ArrayList<c_IUserInputReceiver>{
	public final c_ArrayList2 m_ArrayList_new(){
		return this;
	}
	public final boolean p_Contains6(c_IUserInputReceiver t_o){
		return p_Contains(t_o);
	}
	public final void p_Insert2(int t_index,c_IUserInputReceiver t_o){
		p_Insert(t_index,t_o);
	}
}
