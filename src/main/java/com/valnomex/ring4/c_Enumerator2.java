/*
 * Iterates a stack by index up to its current length. Callers check HasNext before NextObject,
 * which advances the index before reading.
 */
package com.valnomex.ring4;

class c_Enumerator2{
	c_Stack3 m_stack=null;
	int m_index=0;
	public final c_Enumerator2 m_Enumerator_new(c_Stack3 stack){
		this.m_stack=stack;
		return this;
	}
	public final boolean p_HasNext(){
		return this.m_index<this.m_stack.p_Length2();
	}
	public final c_Product p_NextObject(){
		this.m_index+=1;
		return this.m_stack.m_data[this.m_index-1];
	}
	public final c_Enumerator2 m_Enumerator_new2(){
		return this;
	}
}
