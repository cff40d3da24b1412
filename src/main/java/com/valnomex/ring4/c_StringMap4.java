/*
 * The string map for products; Set7 only forwards to Set.
 */
package com.valnomex.ring4;

class c_StringMap4 extends c_StringMap<c_Product>{
	public final c_StringMap4 m_StringMap_new(){
		return this;
	}
	public final void p_Set7(String t_key,c_Product t_value){
		p_Set(t_key,t_value);
	}
}
