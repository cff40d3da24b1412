package com.valnomex.ring4;

/**
 * The word being entered, on a dark band that shows while there is text.
 */
class c_ShelfArea extends c_Node2d{
	c_Sprite m_bg=null;
	c_Label m_label=null;
	public final c_ShelfArea m_ShelfArea_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_black_16.png","",1,c_Image.m_DefaultFlags));
		m_bg.p_setSize(t_width,t_height,true,true);
		m_bg.p_setPosition(t_width*0.5f,t_height*0.5f);
		m_bg.p_setAlpha(0.35f,false);
		p_addChild(m_bg);
		m_label=new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		p_addChild(m_label);
		p_setText("");
		return this;
	}
	/**
	 * The text fits 80% of the height and the whole width.
	 */
	public final void p_setText(String t_text){
		m_label.p_setText2(t_text,"");
		m_label.p_resizeBy2(p_height()*0.8f/m_label.p_height(),true,true);
		if(m_label.p_width()>p_width()){
			m_label.p_resizeBy2(p_width()/m_label.p_width(),true,true);
		}
		m_label.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		m_bg.p_visible2(t_text.length()>0);
	}
}
