/*
 * Draws a filled rounded rectangle from two overlapping stretched square sprites, with circle
 * sprites filling the corners. The first sprite spans the full height but is narrowed by the
 * corner bands; the second spans the full width but is shortened by them. Circles of diameter
 * twice the corner size sit at the corners. With topCornersOnly, only the two top circles are
 * built and the second sprite reaches the bottom edge, giving square lower corners.
 */
package com.valnomex.ring4;

class c_RoundedRectangle extends c_Node2d{
	c_Sprite[] m_bg=new c_Sprite[2];
	c_Sprite[] m_circles=new c_Sprite[0];
	public final void p_setColor2(int[] t_color){
		// Tints only for a 3-component colour that is not white; white or empty input leaves the
		// white images untinted.
		if(bb_std_lang.length(t_color)==3 && !c_ArrayUtil.m_areEqual(c_UIGraphics.m_COLOR_WHITE,t_color)){
			int t_=0;
			while(t_<bb_std_lang.length(m_bg)){
				int t_i=t_;
				t_+=1;
				m_bg[t_i].p_setColor2(t_color);
			}
			int t_2=0;
			while(t_2<bb_std_lang.length(m_circles)){
				int t_i2=t_2;
				t_2+=1;
				m_circles[t_i2].p_setColor2(t_color);
			}
		}
	}
	public final c_RoundedRectangle m_RoundedRectangle_new(float t_width,float t_height,float t_cornerSize,int[] t_color,boolean t_topCornersOnly){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_bg[0]=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		// Example: width 100, height 25, corner 5 give m_bg[0] 90x25, m_bg[1] 100x15, and 10x10
		// circles centred at (5,5), (95,5), (95,20) and (5,20).
		m_bg[0].p_setSize(t_width-t_cornerSize*2.0f,t_height,true,true);
		m_bg[0].p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(m_bg[0]);
		m_bg[1]=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		if(t_topCornersOnly){
			m_bg[1].p_setSize(t_width,t_height-t_cornerSize,true,true);
			// A bottom-centre anchor placed at the full height makes the sprite span from
			// cornerSize down to the bottom edge.
			m_bg[1].p_setAnchorPoint(0.5f,1.0f);
			m_bg[1].p_setPosition(t_width*0.5f,t_height);
		}else{
			m_bg[1].p_setSize(t_width,t_height-t_cornerSize*2.0f,true,true);
			m_bg[1].p_setPosition(t_width*0.5f,t_height*0.5f);
		}
		p_addChild(m_bg[1]);
		if(t_topCornersOnly){
			m_circles=new c_Sprite[2];
		}else{
			m_circles=new c_Sprite[4];
		}
		// Corners are listed top-left, top-right, bottom-right, bottom-left, so a two-circle array
		// uses only the top pair.
		float[] t_cirX=new float[]{t_cornerSize,t_width-t_cornerSize,t_width-t_cornerSize,t_cornerSize};
		float[] t_cirY=new float[]{t_cornerSize,t_cornerSize,t_height-t_cornerSize,t_height-t_cornerSize};
		int t_3=0;
		while(t_3<bb_std_lang.length(m_circles)){
			int t_i=t_3;
			t_3+=1;
			m_circles[t_i]=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
			m_circles[t_i].p_setSize(t_cornerSize*2.0f,t_cornerSize*2.0f,true,true);
			m_circles[t_i].p_setPosition(t_cirX[t_i],t_cirY[t_i]);
			p_addChild(m_circles[t_i]);
		}
		p_setColor2(t_color);
		return this;
	}
	public final c_RoundedRectangle m_RoundedRectangle_new2(){
		super.m_Node2d_new();
		return this;
	}
}
