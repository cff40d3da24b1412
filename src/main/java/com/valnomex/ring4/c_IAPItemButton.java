package com.valnomex.ring4;

/**
 * One coin pack of the store dialog: its name in its colour, the coins, the price and a note.
 */
class c_IAPItemButton extends c_Node2d{
	int m_index=0;
	boolean m_isEnabled=true;
	public final c_IAPItemButton m_IAPItemButton_new(int t_index,float t_width,float t_height,int[] t_color,String t_bigText,String t_priceText,int t_coins,String t_info){
		super.m_Node2d_new();
		m_index=t_index;
		p_setSize(t_width,t_height,true,true);
		c_RoundedRectangle t_bg=new c_RoundedRectangle().m_RoundedRectangle_new(t_width,t_height,t_height*0.2f,c_UIGraphics.m_COLOR_GREY_248,false);
		t_bg.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(t_bg);
		p_addText(t_bigText,bb_uigraphics.g_boldFont,t_color,0.02f,0.05f,0.4f,0.55f);
		p_addText(t_info,bb_.g_thinFont,c_ImageManager.m_SK_DIALOG_TEXT_COLOR,0.02f,0.55f,0.3f,0.55f);
		p_addText(String.valueOf(t_coins)+" "+c_UIText.m_coins[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,c_ImageManager.m_SK_DIALOG_TEXT_COLOR,0.6f,0.05f,0.4f,0.38f);
		p_addText(t_priceText,bb_uigraphics.g_boldFont,c_ImageManager.m_SK_OK_BUTTON_COLOR,0.6f,0.5f,0.4f,0.38f);
		return this;
	}
	/**
	 * A label whose top-left is at (x, y) and that fits h and w, all as shares of the button.
	 */
	public final void p_addText(String t_text,c_BitmapFont t_font,int[] t_color,float t_x,float t_y,float t_h,float t_w){
		c_Label t_label=new c_Label().m_Label_new(t_text,t_font,1.0f,1,false,false,0.0f,0.0f,"");
		t_label.p_resizeBy2(bb_math.g_Min2(p_height()*t_h/t_label.p_height(),p_width()*t_w/bb_math.g_Max2(1.0f,t_label.p_width())),true,true);
		t_label.p_setAnchorPoint(0.0f,0.0f);
		t_label.p_setPosition(p_width()*t_x,p_height()*t_y);
		t_label.p_setColor2(t_color);
		p_addChild(t_label);
	}
}
