package com.valnomex.ring4;

/**
 * An image: frames of equal size laid out side by side on a renderer surface.
 */
class c_Image{
	static final int m_DefaultFlags=0;
	gxtkSurface m_surface=null;
	int m_width=0;
	int m_height=0;
	c_Frame[] m_frames=new c_Frame[0];
	public final c_Image m_Image_new(gxtkSurface t_surface,int t_x,int t_y,int t_width,int t_height,int t_frameCount,int t_flags){
		m_surface=t_surface;
		m_width=t_width;
		m_height=t_height;
		m_frames=new c_Frame[t_frameCount];
		for(int t_i=0;t_i<t_frameCount;t_i=t_i+1){
			m_frames[t_i]=new c_Frame().m_Frame_new(t_x+t_i*t_width,t_y);
		}
		return this;
	}
	public final int p_Width(){
		return m_width;
	}
	public final int p_Height(){
		return m_height;
	}
	/**
	 * A new image on the same surface, cut from this one's first frame.
	 */
	public final c_Image p_GrabImage(int t_x,int t_y,int t_width,int t_height,int t_frameCount,int t_flags){
		return new c_Image().m_Image_new(m_surface,m_frames[0].m_x+t_x,m_frames[0].m_y+t_y,t_width,t_height,t_frameCount,t_flags);
	}
}
