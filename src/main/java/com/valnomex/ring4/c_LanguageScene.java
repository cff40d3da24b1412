package com.valnomex.ring4;

/**
 * The first scene of a new player: the ten language names, each in its own language. A tap on
 * one chooses that language.
 */
class c_LanguageScene extends c_Scene{
	c_Label[] m_names=new c_Label[0];
	public final c_LanguageScene m_LanguageScene_new(){
		super.m_Scene_new();
		// No language font is loaded yet, so the scene loads one for its names.
		c_BitmapFont t_font=c_BitmapFont.m_Load("fonts/roboto/roboto_regular_35_white_combined.txt",false);
		int t_count=bb_std_lang.length(c_UIText.m_language);
		float t_rowHeight=p_safeHeight()/(t_count+1);
		m_names=new c_Label[t_count];
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			m_names[t_i]=new c_Label().m_Label_new(c_UIText.m_language[t_i],t_font,1.0f,1,false,false,0.0f,0.0f,"");
			m_names[t_i].p_resizeBy2(t_rowHeight*0.5f/m_names[t_i].p_height(),true,true);
			m_names[t_i].p_setPosition(p_width()*0.5f,p_safeTopY()+t_rowHeight*(t_i+1));
			p_addChild(m_names[t_i]);
		}
		return this;
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<m_names.length;t_i=t_i+1){
				// A name's whole row takes the tap.
				if(m_names[t_i].p_containsPoint2(bb_input.g_TouchX(0),bb_input.g_TouchY(0),p_width(),m_names[t_i].p_height()*0.5f)){
					p_chooseLanguage(t_i);
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * The choice is saved; its fonts and puzzles load, then the title scene shows.
	 */
	public final void p_chooseLanguage(int t_id){
		bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
		bb_director.g_uiLanguageId=t_id;
		bb_director.g_sharedPreferences.p_AddPrim2("language",t_id);
		bb_director.g_sharedPreferences.p_commit();
		bb_std_lang.as(c_GameActivity.class,bb_director.g_activity).p_loadFonts();
		c_Data.m_reloadPuzzles();
		bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
	}
}
