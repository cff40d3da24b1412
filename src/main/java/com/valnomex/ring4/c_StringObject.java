/*
 * Holds one string, set by the constructor and returned unchanged by ToString.
 */
package com.valnomex.ring4;

/**
 * A boxed string.
 */
class c_StringObject{
	String m_value="";
	public final c_StringObject m_StringObject_new(String t_value){
		m_value=t_value;
		return this;
	}
	public final String p_ToString(){
		return m_value;
	}
}
