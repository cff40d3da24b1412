/*
 * Walks a sentinel-headed linked list forward, handing out each node's data. HasNext must run
 * before each NextObject so that unlinked nodes are skipped.
 */
package com.valnomex.ring4;

class c_Enumerator{
	c_List m__list=null;
	c_Node2 m__curr=null;
	public final c_Enumerator m_Enumerator_new(c_List list){
		this.m__list=list;
		this.m__curr=list.m__head.m__succ;
		return this;
	}
	public final boolean p_HasNext(){
		// skip nodes that were unlinked from the list
		while(this.m__curr.m__succ.m__pred!=this.m__curr){
			this.m__curr=this.m__curr.m__succ;
		}
		// Reaching the sentinel head again means the list is exhausted.
		return this.m__curr!=this.m__list.m__head;
	}
	public final c_JSONDataItem p_NextObject(){
		c_JSONDataItem t=this.m__curr.m__data;
		this.m__curr=this.m__curr.m__succ;
		return t;
	}
	public final c_Enumerator m_Enumerator_new2(){
		return this;
	}
}
