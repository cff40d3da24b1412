/*
 * An Integer list whose int get and insert box and unbox through p_Get2 and p_Insert.
 */
package com.valnomex.ring4;

class c_IntArrayList extends c_ArrayList<Integer>{
	public final c_IntArrayList m_IntArrayList_new(){
		return this;
	}
	public final int p_GetInt(int t_index){
		return p_Get2(t_index);
	}
	public final void p_InsertInt(int t_index,int t_value){
		p_Insert(t_index,t_value);
	}
}
