/*
 * Circular doubly linked list of JSON items with a sentinel head node. p_AddLast links each new
 * node between the head's predecessor and the head, putting it at the end. p_Count walks the whole
 * ring, so it costs time proportional to length.
 */
package com.valnomex.ring4;

class c_List{
	c_Node2 m__head=new c_HeadNode().m_HeadNode_new();
	public c_List(){
	}
	public final c_Node2 p_AddLast(c_JSONDataItem data){
		return (new c_Node2().m_Node_new(m__head,m__head.m__pred,data));
	}
	public final c_List m_List_new(){
		return this;
	}
	public final c_List m_List_new2(c_JSONDataItem[] data){
		c_JSONDataItem[] f_data=data;
		int f_index=0;
		while(f_index<bb_std_lang.length(f_data)){
			c_JSONDataItem t=f_data[f_index];
			f_index=f_index+1;
			p_AddLast(t);
		}
		return this;
	}
	public final int p_Count(){
		int n=0;
		c_Node2 node=m__head.m__succ;
		while(node!=m__head){
			node=node.m__succ;
			n=n+1;
		}
		return n;
	}
	public final c_Enumerator p_ObjectEnumerator(){
		return (new c_Enumerator().m_Enumerator_new(this));
	}
}
