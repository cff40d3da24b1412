package com.valnomex.ring4;

/**
 * A bitmap font read from a text file of three lines: the line height; the glyph box that serves
 * every character, as x, y, width, height and advance on the page; the page image's path. Kerning
 * adds its x to each advance and its y to each line step.
 */
class c_BitmapFont implements c_Font{
	float m_height=0.0f;
	int[] m_glyph=new int[5];
	c_Image m_page=null;
	c_DrawingPoint m_kerning=new c_DrawingPoint().m_DrawingPoint_new2();
	/**
	 * The page is loaded at once; t_dynamicLoad is kept for the callers' signature.
	 */
	public static c_BitmapFont m_Load(String t_path,boolean t_dynamicLoad){
		String[] t_lines=bb_std_lang.split(bb_app.g_LoadString(t_path).trim(),"\n");
		c_BitmapFont t_font=new c_BitmapFont();
		t_font.m_height=Float.parseFloat(t_lines[0].trim());
		String[] t_box=bb_std_lang.split(t_lines[1].trim()," ");
		for(int t_i=0;t_i<5;t_i=t_i+1){
			t_font.m_glyph[t_i]=Integer.parseInt(t_box[t_i]);
		}
		t_font.m_page=bb_graphics.g_LoadImage(t_lines[2].trim(),1,c_Image.m_DefaultFlags);
		return t_font;
	}
	public final void p_Kerning2(c_DrawingPoint t_kerning){
		m_kerning=t_kerning;
	}
	public final float p_GetFontHeight(){
		return m_height;
	}
	public final float p_GetLineStep(){
		return m_height+m_kerning.m_y;
	}
	public final float p_GetTxtWidth(String t_text){
		return t_text.length()*(m_glyph[4]+m_kerning.m_x);
	}
	public final void p_DrawText(String t_text,float t_x,float t_y){
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			bb_graphics.g_DrawImageRect(m_page,t_x+t_i*(m_glyph[4]+m_kerning.m_x),t_y,m_glyph[0],m_glyph[1],m_glyph[2],m_glyph[3]);
		}
	}
}
