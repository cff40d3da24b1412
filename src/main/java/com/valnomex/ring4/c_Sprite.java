package com.valnomex.ring4;

/**
 * A node that shows an image stretched to its size; mirrorY flips it about the vertical axis.
 */
class c_Sprite extends c_Node2d{
	c_Image m_image=null;
	boolean m_mirrorY=false;
	public final c_Sprite m_Sprite_new(c_Image t_image){
		super.m_Node2d_new();
		m_image=t_image;
		p_setSize(t_image.p_Width(),t_image.p_Height(),true,true);
		return this;
	}
	public final c_Sprite m_Sprite_new3(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_drawContent(){
		if(m_image==null){
			return;
		}
		bb_graphics.g_PushMatrix();
		if(m_mirrorY){
			bb_graphics.g_Translate(m_width,0.0f);
		}
		bb_graphics.g_Scale((m_mirrorY ? -m_width : m_width)/m_image.p_Width(),m_height/m_image.p_Height());
		bb_graphics.g_DrawImageRect(m_image,0.0f,0.0f,0,0,m_image.p_Width(),m_image.p_Height());
		bb_graphics.g_PopMatrix();
	}
}
