package com.valnomex.ring4;

/**
 * The application: its hooks are called by the game delegate, which it creates and hands to the
 * host.
 */
class c_App{
	public final c_App m_App_new(){
		bb_app.g__app=this;
		BBGame.Game().SetDelegate(new c_GameDelegate().m_GameDelegate_new());
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnLoading(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
	public int p_OnClose(){
		bb_app.g_EndApp();
		return 0;
	}
	public int p_OnBack(){
		return p_OnClose();
	}
}
