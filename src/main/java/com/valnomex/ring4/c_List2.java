/*
 * Circular doubly linked list of particles around a sentinel head. Items are appended before the
 * head. Removal matches by reference identity, not equality. Every matching node is unlinked, and
 * the call always returns 0.
 */
package com.valnomex.ring4;

class c_List2{
	c_Node8 m__head=new c_HeadNode2().m_HeadNode_new();
	public c_List2(){
	}
	public final c_Node8 p_AddLast2(c_Particle data){
		return (new c_Node8().m_Node_new(m__head,m__head.m__pred,data));
	}
	public final c_List2 m_List_new(){
		return this;
	}
	public final c_List2 m_List_new2(c_Particle[] data){
		c_Particle[] f_data=data;
		int f_index=0;
		while(f_index<bb_std_lang.length(f_data)){
			c_Particle t=f_data[f_index];
			f_index=f_index+1;
			p_AddLast2(t);
		}
		return this;
	}
	public final int p_RemoveEach2(c_Particle value){
		c_Node8 node=m__head.m__succ;
		while(node!=m__head){
			// The successor is saved first because unlinking the current node would otherwise lose
			// the walk position.
			c_Node8 succ=node.m__succ;
			if(p_Equals7(node.m__data,value)){
				node.p_Remove5();
			}
			node=succ;
		}
		return 0;
	}
	public final void p_Remove4(c_Particle value){
		p_RemoveEach2(value);
	}
	public final boolean p_Equals7(c_Particle lhs,c_Particle rhs){
		return lhs==rhs;
	}
}
