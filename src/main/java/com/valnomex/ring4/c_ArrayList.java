/*
 * Wraps java.util.ArrayList and bumps m_modCount on each structural change. The numbered
 * subclasses fix the element type and only forward to these methods.
 */
package com.valnomex.ring4;

/**
 * The list that the numbered lists share; m_modCount counts the changes, for the enumerators.
 */
class c_ArrayList<T>{
	java.util.ArrayList<T> m_elements=new java.util.ArrayList<T>();
	int m_modCount=0;
	public final int p_Size(){
		return m_elements.size();
	}
	public final T p_Get2(int t_index){
		return m_elements.get(t_index);
	}
	public final T p_GetLast(){
		// On an empty list this asks for index -1 and throws.
		return m_elements.get(m_elements.size()-1);
	}
	public final boolean p_Contains(T t_o){
		return m_elements.contains(t_o);
	}
	public final int p_IndexOf(T t_o){
		return m_elements.indexOf(t_o);
	}
	public final void p_Add(T t_o){
		m_elements.add(t_o);
		m_modCount+=1;
	}
	public final void p_Insert(int t_index,T t_o){
		m_elements.add(t_index,t_o);
		m_modCount+=1;
	}
	public final void p_AddAll(c_ArrayList<T> t_list){
		m_elements.addAll(t_list.m_elements);
		m_modCount+=1;
	}
	public final T p_RemoveAt(int t_index){
		// The count rises before the removal, so it rises even when the index is out of range and
		// the removal throws.
		m_modCount+=1;
		return m_elements.remove(t_index);
	}
	public final T p_RemoveFirst(){
		return p_RemoveAt(0);
	}
	public final T p_RemoveLast(){
		return p_RemoveAt(m_elements.size()-1);
	}
	public final void p_Remove(T t_o){
		// Only a removal that found the element counts as a change; removing an absent element
		// leaves m_modCount as it was.
		if(m_elements.remove(t_o)){
			m_modCount+=1;
		}
	}
	public final void p_Clear(){
		m_elements.clear();
		m_modCount+=1;
	}
	/**
	 * A null comparator sorts by the elements' own order.
	 */
	@SuppressWarnings("unchecked")
	public final void p_Sort(boolean t_reverse,java.util.Comparator<T> t_comparator){
		java.util.Comparator<T> t_c=t_comparator!=null ? t_comparator : (t_a,t_b)->((Comparable<T>)t_a).compareTo(t_b);
		m_elements.sort(t_reverse ? t_c.reversed() : t_c);
		m_modCount+=1;
	}
}
