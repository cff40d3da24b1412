/*
 * Builds a button from a rounded-rectangle background and a centred text label. An optional border
 * rectangle of the same size sits slightly lower, beneath it.
 */
package com.valnomex.ring4;

class c_RoundedButton extends c_Node2d{
	c_RoundedRectangle m_bg=null;
	c_Label m_lbl=null;
	String m_id="";
	public final void p_setText(String t_text){
		m_lbl.p_setText2(t_text,"");
		// Fits the label inside the button by the smaller ratio. For a 100x25 button and a 200x20
		// label: min(25*0.8/20, 100*0.9/200) = min(1.0, 0.45) = 0.45.
		float t_scale=bb_math.g_Min2(p_height()*0.8f/m_lbl.p_height(),p_width()*0.9f/m_lbl.p_width());
		m_lbl.p_resizeBy2(t_scale,true,true);
	}
	public final c_RoundedButton m_RoundedButton_new(float t_width,float t_height,String t_text,c_BitmapFont t_textFont,int[] t_textColor,int[] t_color,int[] t_borderColor,float t_cornerRatio){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		// The border is built only for a 3-component colour. It is centred at 55% of the height,
		// leaving a strip showing below the background.
		if(bb_std_lang.length(t_borderColor)==3){
			c_RoundedRectangle t_borderRect=new c_RoundedRectangle().m_RoundedRectangle_new(t_width,t_height,(t_height)*t_cornerRatio,t_borderColor,false);
			t_borderRect.p_setPosition(t_width*0.5f,t_height*0.55f);
			p_addChild(t_borderRect);
		}
		this.m_bg=new c_RoundedRectangle().m_RoundedRectangle_new(t_width,t_height,(t_height)*t_cornerRatio,t_color,false);
		m_bg.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(m_bg);
		m_lbl=new c_Label().m_Label_new("",t_textFont,1.0f,1,false,false,0.0f,0.0f,"");
		p_setText(t_text);
		m_lbl.p_setPosition(t_width*0.5f,t_height*0.54f);
		// Text colour is applied only for a 3-component colour other than white; otherwise the
		// label keeps its default colour.
		if(bb_std_lang.length(t_textColor)==3 && !c_ArrayUtil.m_areEqual(t_textColor,c_UIGraphics.m_COLOR_WHITE)){
			m_lbl.p_setColor2(t_textColor);
		}
		p_addChild(m_lbl);
		return this;
	}
	public final c_RoundedButton m_RoundedButton_new2(){
		super.m_Node2d_new();
		return this;
	}
}
