/*
 * Keeps settings as a JSON object stored through the app's saved state. m_init loads that state
 * and adopts the parsed object's value map; empty state gives an empty object. p_commit serialises
 * all values back and saves them.
 */
package com.valnomex.ring4;

class c_SharedPreferences extends c_JSONObject{
	public final c_SharedPreferences m_SharedPreferences_new(){
		super.m_JSONObject_new();
		return this;
	}
	public static c_SharedPreferences m_init(){
		String t_json=bb_app.g_LoadState();
		c_SharedPreferences t_settings=new c_SharedPreferences().m_SharedPreferences_new();
		if(t_json.length()>0){
			c_JSONObject t_settingsJson=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(t_json));
			t_settings.m_values=t_settingsJson.m_values;
		}
		return t_settings;
	}
	public final String p_ToString(){
		return super.p_ToString();
	}
	public final void p_commit(){
		String t_json=p_ToJSONString();
		bb_app.g_SaveState(t_json);
	}
}
