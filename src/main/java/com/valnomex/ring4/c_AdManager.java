package com.valnomex.ring4;

/**
 * The in-house ads: the promotions of data/ads.json, other than this app's own, shown in turn. A
 * clicked one is not shown again; a snoozed one waits a day. Their state is saved.
 */
class c_AdManager{
	String m_ownAppId="";
	c_ArrayList<c_JSONObject> m_ads=new c_ArrayList<c_JSONObject>();
	int m_current=-1;
	public final c_AdManager m_AdManager_new(String t_ownAppId){
		m_ownAppId=t_ownAppId;
		return this;
	}
	public final void p_init(){
		c_Enumerator t_e=bb_std_lang.as(c_JSONArray.class,c_JSONData.m_ReadJSON(bb_app.g_LoadString("ads.json"))).m_values.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_JSONObject t_ad=bb_std_lang.as(c_JSONObject.class,t_e.p_NextObject());
			if(t_ad.p_GetItem2("appId","").compareTo(m_ownAppId)!=0){
				m_ads.p_Add(t_ad);
			}
		}
	}
	/**
	 * The next promotion after the current one that is neither clicked nor snoozed.
	 */
	public final boolean p_chooseNextAd(){
		long t_now=c_Date.m_now();
		for(int t_i=1;t_i<=m_ads.p_Size();t_i=t_i+1){
			int t_index=(m_current+t_i)%m_ads.p_Size();
			String t_id=m_ads.p_Get2(t_index).p_GetItem2("appId","");
			if(!bb_director.g_sharedPreferences.p_GetItem5("adClicked."+t_id,false) && Long.parseLong(bb_director.g_sharedPreferences.p_GetItem2("adSnoozed."+t_id,"0"))<=t_now){
				m_current=t_index;
				return true;
			}
		}
		return false;
	}
	public final String p_adTitle(){
		return m_ads.p_Get2(m_current).p_GetItem2("title","");
	}
	public final String p_adText(){
		return m_ads.p_Get2(m_current).p_GetItem2("text","");
	}
	public final int p_adCoins(){
		return m_ads.p_Get2(m_current).p_GetItem3("coins",0);
	}
	public final String p_appId(){
		return m_ads.p_Get2(m_current).p_GetItem2("appId","");
	}
	public final void p_setAdClicked(){
		bb_director.g_sharedPreferences.p_AddPrim("adClicked."+p_appId(),true);
		bb_director.g_sharedPreferences.p_commit();
	}
	public final void p_snoozeAd(){
		bb_director.g_sharedPreferences.p_AddPrim3("adSnoozed."+p_appId(),String.valueOf(c_Date.m_now()+c_Date.m_DAY));
		bb_director.g_sharedPreferences.p_commit();
	}
}
