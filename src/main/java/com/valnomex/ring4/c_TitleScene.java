/*
 * Title screen: builds a background that covers the screen and a centred play button sized from
 * the screen. Input goes first to the base scene. A back or exit input then ends the app, and a
 * touch on the play button plays the UI sound and replaces this scene with the level list.
 */
package com.valnomex.ring4;

/**
 * The background and the play button, which opens the level list. The back key ends the app.
 */
class c_TitleScene extends c_Scene{
	c_PlayButton m_playButton=null;
	public final c_TitleScene m_TitleScene_new(){
		super.m_Scene_new();
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/bg.jpg","",1,c_Image.m_DefaultFlags));
		// The larger ratio makes the image cover both sides, cropping the other one; a 1000x1000
		// image on a 720x1280 screen scales by 1.28.
		t_bg.p_resizeBy2(bb_math.g_Max2(p_height()/t_bg.p_height(),p_width()/t_bg.p_width()),true,true);
		t_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(t_bg);
		m_playButton=new c_PlayButton().m_PlayButton_new(c_UIText.m_play[bb_director.g_uiLanguageId],p_width()*0.5f,p_safeHeight()*0.08f);
		m_playButton.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.6f);
		p_addChild(m_playButton);
		return this;
	}
	public final boolean p_receiveInput(){
		// Input the base scene has already used is not handled again here.
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			bb_app.g_EndApp();
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0 && m_playButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
			bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(),true,true);
			return true;
		}
		return false;
	}
}
