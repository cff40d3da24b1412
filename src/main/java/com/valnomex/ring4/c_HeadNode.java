/*
 * Sentinel list node; linking to itself makes an empty circular list.
 */
package com.valnomex.ring4;

class c_HeadNode extends c_Node2{
	public final c_HeadNode m_HeadNode_new(){
		super.m_Node_new2();
		this.m__succ=this;
		this.m__pred=this;
		return this;
	}
}
