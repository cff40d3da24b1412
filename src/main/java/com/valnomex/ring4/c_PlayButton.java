/*
 * Builds a fixed-size button from three children placed in the node's own coordinates: a tinted
 * rounded nine-slice background, a lowercased centred label and a mirrored arrow near the right
 * edge.
 */
package com.valnomex.ring4;

class c_PlayButton extends c_Node2d{
	public final c_PlayButton m_PlayButton_new(String t_text,float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		c_NineSlice t_btnBg=new c_NineSlice().m_NineSlice_new(bb_director.g_imagePool.p_getCached("images/square_rounded.png","",1,c_Image.m_DefaultFlags),c_ImageManager.m_SQUARE_ROUNDED_SLICES,false);
		t_btnBg.p_setSize(t_w,t_h,true,true);
		t_btnBg.p_setPosition(t_w*0.5f,t_h*0.5f);
		t_btnBg.p_setColor2(c_ImageManager.m_SK_PLAY_BUTTON_COLOR);
		p_addChild(t_btnBg);
		c_Label t_label=new c_Label().m_Label_new(t_text.toLowerCase(),bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
		// The label is scaled to half the button height; with h = 80 and a label 20 high, the
		// factor is 2.
		t_label.p_resizeBy2(t_h*0.5f/t_label.p_height(),true,true);
		t_label.p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(t_label);
		c_Sprite t_arrow=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/arrow_left.png","",1,c_Image.m_DefaultFlags));
		t_arrow.m_mirrorY=true;
		t_arrow.p_resizeBy2(t_h*0.35f/t_arrow.p_height(),true,true);
		// The arrow sits at 90% of the width and is 35% of the button height tall.
		t_arrow.p_setPosition(t_w*0.9f,t_h*0.5f);
		p_addChild(t_arrow);
		return this;
	}
	public final c_PlayButton m_PlayButton_new2(){
		super.m_Node2d_new();
		return this;
	}
}
