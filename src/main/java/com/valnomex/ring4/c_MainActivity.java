package com.valnomex.ring4;

/**
 * The app as the director runs it: each frame polls the async events, hands the input to the
 * active scene and updates it by the milliseconds since the last frame; each render draws it.
 */
class c_MainActivity extends c_App{
	int m_lastUpdateMs=0;
	boolean m_backPressed=false;
	public final c_MainActivity m_MainActivity_new(){
		super.m_App_new();
		return this;
	}
	/**
	 * Sets up the director: the saved state and the language in it, sounds and images.
	 */
	public int p_OnCreate(){
		bb_director.g_activity=this;
		bb_director.g_sharedPreferences=c_SharedPreferences.m_init();
		bb_director.g_uiLanguageId=bb_director.g_sharedPreferences.p_GetItem3("language",-1);
		bb_director.g_soundManager=new c_SoundManager().m_SoundManager_new();
		bb_director.g_imagePool=new c_ImagePool().m_ImagePool_new();
		bb_director.g_scrollThreshold=bb_app.g_DeviceHeight()*0.01f;
		m_lastUpdateMs=bb_app.g_Millisecs();
		return 0;
	}
	public final int p_OnUpdate(){
		bb_asyncevent.g_UpdateAsyncEvents();
		int t_now=bb_app.g_Millisecs();
		int t_elapsed=t_now-m_lastUpdateMs;
		m_lastUpdateMs=t_now;
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_receiveInput();
		}
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_update(t_elapsed);
		}
		m_backPressed=false;
		return 0;
	}
	public final int p_OnRender(){
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_draw();
		}
		return 0;
	}
	public final int p_OnBack(){
		m_backPressed=true;
		return 0;
	}
	/**
	 * Whether the back key came in this frame; t_consume hides it from later calls.
	 */
	public final boolean p_isBackPressed(boolean t_consume){
		boolean t_pressed=m_backPressed;
		if(t_consume){
			m_backPressed=false;
		}
		return t_pressed;
	}
	public final int p_OnSuspend(){
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_onPause();
		}
		return 0;
	}
	/**
	 * The time spent suspended does not reach the scene's update.
	 */
	public int p_OnResume(){
		m_lastUpdateMs=bb_app.g_Millisecs();
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_onResume();
		}
		return 0;
	}
}
