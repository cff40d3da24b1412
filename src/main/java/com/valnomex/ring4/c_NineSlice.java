/*
 * Builds a stretchable panel by cutting an image into a 3×3 grid of sprites. Corner sizes are kept
 * fixed while the middle row and column stretch to fill the node. p_create records the original
 * slice sizes and grabs the nine sub-images, and every later p_setSize rearranges them through
 * p_arrangeSlices. m_cornerScale records the factor last applied to the border slices.
 */
package com.valnomex.ring4;

class c_NineSlice extends c_Node2d{
	boolean m_scaleCorners = false;
	c_Sprite[][] m_sprites = new c_Sprite[0][];
	int[] m_origSliceWidth = new int[3];
	int[] m_origSliceHeight = new int[3];
	c_Point m_origSize = null;
	float m_cornerScale = .0f;
	public final void p_arrangeSlices(){
		// p_create calls p_setSize before m_origSize and the sprites exist, so this early return
		// is what keeps that first resize from reading unset data.
		if(bb_std_lang.length(m_sprites)==0){
			return;
		}
		int t_midWidth=(int)(p_width()-m_origSliceWidth[0]-m_origSliceWidth[2]);
		int t_midHeight=(int)(p_height()-m_origSliceHeight[0]-m_origSliceHeight[2]);
		float t_scale=1.0f;
		// Corners shrink with the node when the borders no longer fit, or always if scaleCorners is set
		if(t_midWidth<0 || t_midHeight<0 || m_scaleCorners){
			// For example, a 64×64 image with 16-pixel borders resized to 200×20 gives a middle
			// height of −12, so the scale is min(3.125, 0.3125)=0.3125 and the borders become 5
			// pixels.
			t_scale=bb_math.g_Min2(p_width()/m_origSize.m_x,p_height()/m_origSize.m_y);
		}
		m_cornerScale=t_scale;
		int[] t_sizeWidth=new int[3];
		int[] t_sizeHeight=new int[3];
		for(int t_i=0;t_i<=2;t_i=t_i+1){
			t_sizeWidth[t_i]=(int)(m_origSliceWidth[t_i]*t_scale);
			t_sizeHeight[t_i]=(int)(m_origSliceHeight[t_i]*t_scale);
		}
		// The middle slice takes whatever is left after the truncated borders, so the three widths
		// always sum to the integer part of the width: 5+190+5 for a width of 200.
		t_sizeWidth[1]=(int)(p_width()-t_sizeWidth[0]-t_sizeWidth[2]);
		t_sizeHeight[1]=(int)(p_height()-t_sizeHeight[0]-t_sizeHeight[2]);
		int t_ypos=0;
		for(int t_i2=0;t_i2<=2;t_i2=t_i2+1){
			int t_xpos=0;
			for(int t_j=0;t_j<=2;t_j=t_j+1){
				m_sprites[t_i2][t_j].p_setSize(t_sizeWidth[t_j],t_sizeHeight[t_i2],true,true);
				m_sprites[t_i2][t_j].p_setPosition(t_xpos,t_ypos);
				// Positions add up the integer widths, so each slice starts exactly where the
				// previous one ends, with no gaps.
				t_xpos=(int)((float)t_xpos+(float)t_sizeWidth[t_j]);
			}
			t_ypos=(int)((float)t_ypos+(float)t_sizeHeight[t_i2]);
		}
	}
	/**
	 * Each resize rearranges the slices, so callers never need to call p_arrangeSlices themselves.
	 */
	public void p_setSize(float t_width,float t_height,boolean t_x,boolean t_y){
		super.p_setSize(t_width,t_height,t_x,t_y);
		p_arrangeSlices();
	}
	public final void p_create(c_Image t_image,int t_sliceLeft,int t_sliceRight,int t_sliceTop,int t_sliceBottom,boolean t_scaleCorners){
		m_scaleCorners=t_scaleCorners;
		p_setSize(t_image.p_Width(),t_image.p_Height(),true,true);
		m_origSize=new c_Point().m_Point_new2(t_image.p_Width(),t_image.p_Height());
		m_origSliceWidth[0]=t_sliceLeft;
		// The original middle slice is whatever lies between the left and right borders of the
		// image.
		m_origSliceWidth[1]=(int)(p_width()-t_sliceLeft-t_sliceRight);
		m_origSliceWidth[2]=t_sliceRight;
		m_origSliceHeight[0]=t_sliceTop;
		m_origSliceHeight[1]=(int)(p_height()-t_sliceTop-t_sliceBottom);
		m_origSliceHeight[2]=t_sliceBottom;
		m_sprites=c_ArrayUtil2.m_createArray(3,3);
		int t_ypos=0;
		for(int t_i=0;t_i<=2;t_i=t_i+1){
			int t_xpos=0;
			for(int t_j=0;t_j<=2;t_j=t_j+1){
				// Each cell is cut from the image at the running offsets, row by row, so sprite
				// [i][j] holds row i, column j.
				m_sprites[t_i][t_j]=(new c_Sprite()).m_Sprite_new(t_image.p_GrabImage(t_xpos,t_ypos,m_origSliceWidth[t_j],m_origSliceHeight[t_i],1,c_Image.m_DefaultFlags));
				m_sprites[t_i][t_j].p_setAnchorPoint(0.0f,0.0f);
				p_addChild(m_sprites[t_i][t_j]);
				t_xpos=t_xpos+m_origSliceWidth[t_j];
			}
			t_ypos=t_ypos+m_origSliceHeight[t_i];
		}
		p_arrangeSlices();
	}
	public final c_NineSlice m_NineSlice_new(c_Image t_image,int[] t_sliceDimensions,boolean t_scaleCorners){
		super.m_Node2d_new();
		// The array order is left, right, top, bottom, and it must hold at least four entries.
		p_create(t_image,t_sliceDimensions[0],t_sliceDimensions[1],t_sliceDimensions[2],t_sliceDimensions[3],t_scaleCorners);
		return this;
	}
	public final c_NineSlice m_NineSlice_new2(c_Image t_image,int t_sliceLeft,int t_sliceRight,int t_sliceTop,int t_sliceBottom,boolean t_scaleCorners){
		super.m_Node2d_new();
		p_create(t_image,t_sliceLeft,t_sliceRight,t_sliceTop,t_sliceBottom,t_scaleCorners);
		return this;
	}
	public final c_NineSlice m_NineSlice_new3(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Tints every slice. Before p_create runs there are no slices, so it does nothing.
	 */
	public final void p_setColor2(int[] t_color){
		for(int t_i=0;t_i<bb_std_lang.length(m_sprites);t_i=t_i+1){
			for(int t_j=0;t_j<bb_std_lang.length(m_sprites[t_i]);t_j=t_j+1){
				m_sprites[t_i][t_j].p_setColor2(t_color);
			}
		}
	}
}
