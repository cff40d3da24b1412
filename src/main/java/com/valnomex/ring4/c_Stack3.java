/*
 * A growable array stack of products: when Push finds the array full it grows it to twice the
 * length plus ten, so an empty stack first gets room for ten, then 30, then 70.
 */
package com.valnomex.ring4;

class c_Stack3{
	c_Product[] m_data=new c_Product[0];
	int m_length=0;
	public final c_Stack3 m_Stack_new(){
		return this;
	}
	public final void p_Push7(c_Product t_value){
		if(m_length==m_data.length){
			m_data=java.util.Arrays.copyOf(m_data,m_length*2+10);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final int p_Length2(){
		return m_length;
	}
	public final c_Product p_Get2(int t_index){
		return m_data[t_index];
	}
	public final c_Product[] p_ToArray(){
		return java.util.Arrays.copyOf(m_data,m_length);
	}
	public final c_Enumerator2 p_ObjectEnumerator(){
		return new c_Enumerator2().m_Enumerator_new(this);
	}
}
