package com.valnomex.ring4;

/**
 * A dialog with a title and a message, closed by its cross.
 */
class c_MessageDialog extends c_ModalDialog{
	c_Label m_msgLabel=null;
	public final c_MessageDialog m_MessageDialog_new(float t_width,float t_height,String t_title,String t_msg,c_IDialogCallback t_callback,float t_textHeight){
		super.m_ModalDialog_new(t_width,t_height,t_title,t_callback);
		// Text lines are t_textHeight of the safe height tall, and wrap at 90% of the content width.
		float t_scale=c_UIGraphics.m_SAFE_HEIGHT()*t_textHeight*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER/bb_.g_thinFont.p_GetFontHeight();
		m_msgLabel=new c_Label().m_Label_new(t_msg,bb_.g_thinFont,t_scale,2,false,false,m_content.p_width()*0.9f,0.0f,"");
		m_msgLabel.p_setColor2(c_ImageManager.m_SK_DIALOG_TEXT_COLOR);
		m_msgLabel.p_setPosition(m_content.p_width()*0.5f,m_content.p_height()*0.5f);
		m_content.p_addChild(m_msgLabel);
		return this;
	}
	public final void p_setMsg(String t_title,String t_msg){
		p_setHeaderText(t_title);
		m_msgLabel.p_setText2(t_msg,"");
	}
}
