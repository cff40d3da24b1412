package com.valnomex.ring4;

/**
 * A map from strings to values, in key order; the numbered maps share it.
 */
class c_StringMap<V>{
	java.util.TreeMap<String,V> m_map=new java.util.TreeMap<String,V>();
	public final V p_Get(String t_key){
		return m_map.get(t_key);
	}
	public final void p_Set(String t_key,V t_value){
		m_map.put(t_key,t_value);
	}
	public final boolean p_Contains(String t_key){
		return m_map.containsKey(t_key);
	}
}
