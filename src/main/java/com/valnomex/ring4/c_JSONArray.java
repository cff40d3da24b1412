/*
 * A JSON array item of data type 4, holding items in the order they are added and writing them
 * back as JSON text.
 */
package com.valnomex.ring4;

class c_JSONArray extends c_JSONDataItem{
	c_List m_values=new c_List().m_List_new();
	public final c_JSONArray m_JSONArray_new(){
		m_dataType=4;
		return this;
	}
	public final void p_AddItem(c_JSONDataItem t_item){
		m_values.p_AddLast(t_item);
	}
	public final void p_AddPrim2(int t_value){
		p_AddItem(new c_JSONDataItem().m_JSONDataItem_new(2,String.valueOf(t_value)));
	}
	public final String p_ToJSONString(){
		StringBuilder t_s=new StringBuilder("[");
		c_Enumerator t_e=m_values.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			// The opening '[' already makes the length 1, so a comma precedes only the second and
			// later items; an empty array gives "[]".
			t_s.append(t_s.length()>1 ? "," : "").append(t_e.p_NextObject().p_ToJSONString());
		}
		return t_s.append(']').toString();
	}
	public final String p_ToString(){
		return p_ToJSONString();
	}
}
