package com.valnomex.ring4;

/**
 * Fail-fast, index-based enumerator over a node list. It records the list's modification count
 * when created. Each p_HasNext or p_NextObject call raises an assertion error if the count has
 * changed since. Items are fetched with p_Get2 by position, and m_lastIndex keeps the index of the
 * item just returned.
 */
class c_ListEnumerator extends c_IEnumerator{
	c_IList4 m_lst=null;
	int m_expectedModCount=0;
	int m_index=0;
	int m_lastIndex=0;
	public c_ListEnumerator(){
	}
	public final c_ListEnumerator m_ListEnumerator_new(c_IList4 lst){
		super.m_IEnumerator_new();
		this.m_lst=lst;
		this.m_expectedModCount=lst.m_modCount;
		return this;
	}
	public final c_ListEnumerator m_ListEnumerator_new2(){
		super.m_IEnumerator_new();
		return this;
	}
	public final void p_CheckConcurrency(){
		if(this.m_lst.m_modCount!=this.m_expectedModCount){
			bb_assert.g_AssertError("ListEnumerator.CheckConcurrency: Concurrent list modification");
		}
	}
	public boolean p_HasNext(){
		this.p_CheckConcurrency();
		return this.m_index<this.m_lst.p_Size();
	}
	public c_Node2d p_NextObject(){
		this.p_CheckConcurrency();
		this.m_lastIndex=this.m_index;
		this.m_index=this.m_index+1;
		return this.m_lst.p_Get2(this.m_lastIndex);
	}
}
