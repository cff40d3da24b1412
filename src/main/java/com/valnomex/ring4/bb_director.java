package com.valnomex.ring4;

class bb_director{
	static c_Scene g_activeScene;
	static c_MainActivity g_activity;
	static c_ImagePool g_imagePool;
	static float g_scrollThreshold;
	static c_SharedPreferences g_sharedPreferences;
	static c_SoundManager g_soundManager;
	static int g_uiLanguageId;
	/**
	 * The new scene becomes the active one; the old one is destroyed and the new one created when
	 * asked.
	 */
	public static void g_replaceScene(c_Scene t_scene,boolean t_destroyOld,boolean t_createNew){
		if(g_activeScene!=null && t_destroyOld){
			g_activeScene.p_onDestroy();
		}
		g_activeScene=t_scene;
		if(t_createNew){
			t_scene.p_onCreate();
		}
	}
}
