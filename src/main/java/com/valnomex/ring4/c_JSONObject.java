/*
 * A JSON object item of data type 5, mapping keys to items. The typed getters return the default
 * when a key is absent, the adders wrap primitives as plain items, and p_ToJSONString writes the
 * map back out.
 */
package com.valnomex.ring4;

class c_JSONObject extends c_JSONDataItem{
	c_StringMap<c_JSONDataItem> m_values=new c_StringMap<c_JSONDataItem>();
	public final c_JSONObject m_JSONObject_new(){
		m_dataType=5;
		return this;
	}
	public final c_JSONDataItem p_GetItem(String t_key){
		return m_values.p_Get(t_key);
	}
	public final String p_GetItem2(String t_key,String t_default){
		c_JSONDataItem t_item=p_GetItem(t_key);
		return t_item!=null ? t_item.p_ToString() : t_default;
	}
	public final int p_GetItem3(String t_key,int t_default){
		c_JSONDataItem t_item=p_GetItem(t_key);
		// p_ToInt parses the text as a double and then truncates it, so "3.7" gives 3.
		return t_item!=null ? t_item.p_ToInt() : t_default;
	}
	public final boolean p_GetItem5(String t_key,boolean t_default){
		c_JSONDataItem t_item=p_GetItem(t_key);
		// Only the exact text "true" gives true; any other value that is present gives false.
		return t_item!=null ? t_item.p_ToBool() : t_default;
	}
	public final void p_AddItem(String t_key,c_JSONDataItem t_item){
		// A repeated key replaces the earlier item.
		m_values.p_Set(t_key,t_item);
	}
	public final void p_AddPrim(String t_key,boolean t_value){
		p_AddItem(t_key,new c_JSONDataItem().m_JSONDataItem_new(1,String.valueOf(t_value)));
	}
	public final void p_AddPrim2(String t_key,int t_value){
		p_AddItem(t_key,new c_JSONDataItem().m_JSONDataItem_new(2,String.valueOf(t_value)));
	}
	public final void p_AddPrim3(String t_key,String t_value){
		p_AddItem(t_key,new c_JSONDataItem().m_JSONDataItem_new(3,t_value));
	}
	public final void p_RemoveItem(String t_key){
		m_values.m_map.remove(t_key);
	}
	public final String p_ToJSONString(){
		StringBuilder t_s=new StringBuilder("{");
		for(java.util.Map.Entry<String,c_JSONDataItem> t_e : m_values.m_map.entrySet()){
			if(t_s.length()>1){
				t_s.append(',');
			}
			// Each key goes through a string item, so its quotes, backslashes and control
			// characters are escaped the same way as in string values.
			t_s.append(new c_JSONDataItem().m_JSONDataItem_new(3,t_e.getKey()).p_ToJSONString()).append(':').append(t_e.getValue().p_ToJSONString());
		}
		return t_s.append('}').toString();
	}
	public String p_ToString(){
		return p_ToJSONString();
	}
}
