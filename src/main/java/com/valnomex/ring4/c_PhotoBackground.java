/*
 * Shows one of twelve background photos, scaled to cover the node and centred in it. Changing the
 * photo fades the new sprite in above the old one while the old one fades out, and the old one is
 * removed when its fade calls back.
 */
package com.valnomex.ring4;

class c_PhotoBackground extends c_Node2d implements c_IActionCallback{
	c_Sprite m_bg=null;
	c_Sprite m_oldBg=null;
	public final void p_setPhoto(int t_index){
		m_oldBg=m_bg;
		// The index wraps modulo 12 into file numbers 1 to 12, so index 13 loads "2.jpg".
		m_bg=new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage("images/bg/"+String.valueOf(t_index%12+1)+".jpg",1,c_Image.m_DefaultFlags));
		// The larger of the two ratios makes the photo cover both sides: an 800x600 node with a
		// 400x400 image scales by max(2, 1.5) = 2.
		m_bg.p_resizeBy2(bb_math.g_Max2(p_width()/m_bg.p_width(),p_height()/m_bg.p_height()),true,true);
		m_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_bg,1);
		// On the first call there is no previous photo, so the new one shows at once at full
		// alpha.
		if(m_oldBg!=null){
			m_oldBg.p_setZOrder(0);
			m_oldBg.p_addAction(new c_FadeAction().m_FadeAction_new(0.0f,1.0f,this));
			m_bg.p_setAlpha(0.0f,true);
			m_bg.p_addAction(new c_FadeAction().m_FadeAction_new(1.0f,1.0f,null));
		}
	}
	public final c_PhotoBackground m_PhotoBackground_new(int t_index,float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		p_setPhoto(t_index);
		return this;
	}
	public final c_PhotoBackground m_PhotoBackground_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Only the outgoing sprite's fade is given this callback, so the node passed here is the old
	 * photo.
	 */
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		p_removeChild(t_node);
		m_oldBg=null;
	}
}
