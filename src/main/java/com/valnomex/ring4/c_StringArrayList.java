/*
 * An array list of boxed strings, added and read as plain strings; ContainsString compares each
 * element in order with compareTo, so a match must be exact and case-sensitive.
 */
package com.valnomex.ring4;

class c_StringArrayList extends c_ArrayList<c_StringObject>{
	public final c_StringArrayList m_StringArrayList_new(){
		return this;
	}
	public final void p_AddString(String t_s){
		p_Add(new c_StringObject().m_StringObject_new(t_s));
	}
	public final String p_GetString(int t_index){
		return p_Get2(t_index).p_ToString();
	}
	public final boolean p_ContainsString(String t_s){
		for(int t_i=0;t_i<p_Size();t_i=t_i+1){
			if(p_GetString(t_i).compareTo(t_s)==0){
				return true;
			}
		}
		return false;
	}
}
