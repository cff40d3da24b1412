package com.valnomex.ring4;

/**
 * Text in a bitmap font. Its size follows the text at its scale, and resizing it changes the
 * scale. Mode 1 is one line per '\n'; mode 2 also wraps lines at the given width, between words,
 * or inside a word longer than the width. Lines are centred.
 */
class c_Label extends c_Node2d{
	String m_text="";
	c_BitmapFont m_font=null;
	float m_scale=1.0f;
	int m_mode=1;
	float m_wrapWidth=0.0f;
	String[] m_lines=new String[]{""};
	/**
	 * The two flags, the height and the last string are passed as false, false, 0 and "" by every
	 * caller; they are kept for the callers' signature.
	 */
	public final c_Label m_Label_new(String t_text,c_BitmapFont t_font,float t_scale,int t_mode,boolean t_flag1,boolean t_flag2,float t_wrapWidth,float t_height,String t_style){
		super.m_Node2d_new();
		m_font=t_font;
		m_scale=t_scale;
		m_mode=t_mode;
		m_wrapWidth=t_wrapWidth;
		p_setText2(t_text,t_style);
		return this;
	}
	public final String p_text(){
		return m_text;
	}
	public final void p_setText2(String t_text,String t_style){
		m_text=t_text;
		java.util.ArrayList<String> t_lines=new java.util.ArrayList<String>();
		for(String t_paragraph : bb_std_lang.split(t_text,"\n")){
			if(m_mode!=2){
				t_lines.add(t_paragraph);
				continue;
			}
			float t_max=m_wrapWidth/m_scale;
			String t_line="";
			for(String t_word : bb_std_lang.split(t_paragraph," ")){
				String t_next=t_line.length()>0 ? t_line+" "+t_word : t_word;
				if(t_line.length()>0 && m_font.p_GetTxtWidth(t_next)>t_max){
					t_lines.add(t_line);
					t_next=t_word;
				}
				while(t_next.length()>1 && m_font.p_GetTxtWidth(t_next)>t_max){
					int t_fit=Math.max(1,(int)(t_max/m_font.p_GetTxtWidth("W")));
					t_lines.add(t_next.substring(0,t_fit));
					t_next=t_next.substring(t_fit);
				}
				t_line=t_next;
			}
			t_lines.add(t_line);
		}
		m_lines=t_lines.toArray(new String[0]);
		float t_width=0.0f;
		for(String t_line : m_lines){
			t_width=bb_math.g_Max2(t_width,m_font.p_GetTxtWidth(t_line));
		}
		super.p_setSize(t_width*m_scale,p_rawHeight()*m_scale,false,false);
	}
	public final float p_rawHeight(){
		return m_font.p_GetFontHeight()+(m_lines.length-1)*m_font.p_GetLineStep();
	}
	public final void p_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_repositionChildren){
		super.p_setSize(t_width,t_height,t_scaleChildren,t_repositionChildren);
		m_scale=t_height/p_rawHeight();
	}
	public final void p_drawContent(){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(m_scale,m_scale);
		for(int t_i=0;t_i<m_lines.length;t_i=t_i+1){
			float t_x=(m_width/m_scale-m_font.p_GetTxtWidth(m_lines[t_i]))*0.5f;
			m_font.p_DrawText(m_lines[t_i],t_x,t_i*m_font.p_GetLineStep());
		}
		bb_graphics.g_PopMatrix();
	}
}
