/*
 * Shows a black square sprite as a dimming layer that can fade in to 0.85 alpha and out to 0 over
 * 0.25. A fade-out passes the shade as its callback, so p_onActionComplete hides it when the fade
 * ends. Pending actions are cleared on each call, so a stale fade-out cannot hide a newly shown
 * shade.
 */
package com.valnomex.ring4;

class c_Shade extends c_Sprite implements c_IActionCallback{
	boolean m_withFade=false;
	public final c_Shade m_Shade_new(boolean t_withFade){
		super.m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_black_16.png","",1,c_Image.m_DefaultFlags));
		this.m_withFade=t_withFade;
		if(t_withFade){
			p_setAlpha(0.0f,true);
		}
		return this;
	}
	public final c_Shade m_Shade_new2(){
		super.m_Sprite_new3();
		return this;
	}
	public final void p_show(boolean t_flag){
		p_removeAllActions();
		if(t_flag){
			p_visible2(true);
			if(m_withFade){
				p_addAction(new c_FadeAction().m_FadeAction_new(0.85f,0.25f,null));
			}
		}else{
			if(m_withFade){
				p_addAction(new c_FadeAction().m_FadeAction_new(0.0f,0.25f,this));
			}else{
				p_visible2(false);
			}
		}
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_target){
		p_visible2(false);
	}
}
