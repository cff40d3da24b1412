package com.valnomex.ring4;

/**
 * A nine-slice background with a label on it, laid out again at each size.
 */
class c_NineSliceButton extends c_Node2d{
	c_NineSlice m_bg=null;
	c_Label m_label=null;
	float m_textRatio=0.5f;
	/**
	 * A three-channel text colour tints the label; the second colour array is kept for the
	 * callers' signature. The label's height is t_textRatio of the button's.
	 */
	public final c_NineSliceButton m_NineSliceButton_new(String t_text,c_BitmapFont t_font,int[] t_textColor,int[] t_textColor2,c_Image t_image,int[] t_slices,boolean t_scaleCorners,float t_textRatio){
		super.m_Node2d_new();
		m_bg=new c_NineSlice().m_NineSlice_new(t_image,t_slices,t_scaleCorners);
		m_label=new c_Label().m_Label_new(t_text,t_font,1.0f,1,false,false,0.0f,0.0f,"");
		if(bb_std_lang.length(t_textColor)==3){
			m_label.p_setColor2(t_textColor);
		}
		m_textRatio=t_textRatio;
		p_addChild(m_bg);
		p_addChild(m_label);
		p_setSize(m_bg.p_width(),m_bg.p_height(),false,false);
		return this;
	}
	public final void p_setColor2(int[] t_color){
		m_bg.p_setColor2(t_color);
	}
	/**
	 * The label fits the given share of the height and 90% of the width.
	 */
	public final void p_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_repositionChildren){
		super.p_setSize(t_width,t_height,false,false);
		if(m_bg==null){
			return;
		}
		m_bg.p_setSize(t_width,t_height,true,true);
		m_bg.p_setPosition(t_width*0.5f,t_height*0.5f);
		m_label.p_resizeBy2(bb_math.g_Min2(t_height*m_textRatio/m_label.p_height(),t_width*0.9f/m_label.p_width()),true,true);
		m_label.p_setPosition(t_width*0.5f,t_height*0.5f);
	}
}
