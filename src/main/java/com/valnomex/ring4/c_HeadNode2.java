/*
 * Sentinel node that starts an empty circular list by linking to itself.
 */
package com.valnomex.ring4;

class c_HeadNode2 extends c_Node8{
	public final c_HeadNode2 m_HeadNode_new(){
		super.m_Node_new2();
		this.m__succ=this;
		this.m__pred=this;
		return this;
	}
}
