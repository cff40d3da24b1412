/*
 * A round touch target that shows one letter: a tinted white circle sprite sits behind a bold
 * label scaled to 75% of the tile height. setBg picks the tint, setTouchFocus grows or restores
 * the size, and popUp plays a shrink-then-scale animation. That animation starts at once or after
 * a timer, and the tile handles that timer in its own onActionComplete.
 */
package com.valnomex.ring4;

class c_KeyboardTile extends c_Node2d implements c_IActionCallback{
	float m_stdSize=.0f;
	c_Sprite m_bg=null;
	c_Label m_letterLabel=null;
	int m_animDurationMs=0;
	/**
	 * State 0 is the default tint, 1 is the highlight, and 2 is purple; any other value leaves the
	 * colour unchanged.
	 */
	public final void p_setBg(int t_state){
		if(t_state==0){
			m_bg.p_setColor2(c_ImageManager.m_SK_TILE_COLOR_DEFAULT);
		}else{
			if(t_state==1){
				m_bg.p_setColor2(c_ImageManager.m_SK_TILE_COLOR_HIGHLIGHT);
			}else{
				if(t_state==2){
					m_bg.p_setColor2(c_UIGraphics.m_COLOR_W_PURPLE);
				}
			}
		}
	}
	public final c_KeyboardTile m_KeyboardTile_new(float t_tileDiameter){
		super.m_Node2d_new();
		m_stdSize=t_tileDiameter;
		p_setSize(t_tileDiameter,t_tileDiameter,true,true);
		m_bg=(new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags)));
		m_bg.p_setSize(p_width(),p_height(),true,true);
		m_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_bg);
		p_setBg(0);
		m_letterLabel=(new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,""));
		m_letterLabel.p_resizeBy2(p_height()*0.75f/m_letterLabel.p_height(),true,true);
		m_letterLabel.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_letterLabel);
		return this;
	}
	public final c_KeyboardTile m_KeyboardTile_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_letter(String t_letter){
		m_letterLabel.p_setText2(t_letter,"");
	}
	public final String p_letter2(){
		return m_letterLabel.p_text();
	}
	/**
	 * Running actions are removed first so a pending scale cannot continue; losing focus snaps the
	 * tile back to stdSize.
	 */
	public final void p_setTouchFocus(boolean t_isTouched){
		p_removeAllActions();
		if(t_isTouched){
			p_addAction((new c_ScaleAction().m_ScaleAction_new(1.2f,250,null,23)));
		}else{
			p_setSize(m_stdSize,m_stdSize,true,true);
		}
	}
	/**
	 * The tile is shrunk to a tenth, then a scale action of 10 runs over the stored duration.
	 */
	public final void p_doPopupAnimation(){
		p_resizeBy2(0.1f,true,true);
		p_addAction((new c_ScaleAction().m_ScaleAction_new(10.0f,m_animDurationMs,null,23)));
	}
	/**
	 * The duration is stored because the delayed path animates later from onActionComplete; a zero
	 * delay animates immediately.
	 */
	public final void p_popUp(int t_animationDurationMs,int t_delayMs){
		m_animDurationMs=t_animationDurationMs;
		if(t_delayMs!=0){
			p_addAction((new c_TimerAction().m_TimerAction_new(t_delayMs,0,this,false)));
		}else{
			p_doPopupAnimation();
		}
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		if(bb_std_lang.as(c_TimerAction.class,t_action)!=null){
			p_doPopupAnimation();
		}
	}
}
