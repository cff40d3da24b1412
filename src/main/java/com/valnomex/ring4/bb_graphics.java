/*
 * Keeps drawing state in one shared graphics context: font, colour, alpha, and a 2D affine matrix
 * with its stack. BeginRender must run before any colour, alpha or draw call, because those
 * forward to g_renderDevice. That device is set only by BeginRender and cleared by EndRender.
 * Matrix calls only store values and mark the context dirty, and g_DrawImageRect validates the
 * context before it draws.
 */
package com.valnomex.ring4;

class bb_graphics{
	static gxtkGraphics g_device;
	static gxtkGraphics g_renderDevice;
	static c_GraphicsContext g_context;
	public static void g_SetGraphicsDevice(gxtkGraphics t_device){
		g_device=t_device;
	}
	public static void g_SetFont(c_Image t_font,int t_firstChar){
		if(t_font==null){
			// Passing null restores the context's default font.
			t_font=g_context.m_defaultFont;
		}
		g_context.m_font=t_font;
		g_context.m_firstChar=t_firstChar;
	}
	public static void g_BeginRender(){
		g_renderDevice=g_device;
		// Resetting the stack pointer drops any matrices the previous frame left pushed.
		g_context.m_matrixSp=0;
		g_SetMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		g_SetColor(255.0f,255.0f,255.0f);
		g_SetAlpha(1.0f);
	}
	public static void g_EndRender(){
		g_renderDevice=null;
	}
	/**
	 * A missing file gives null, as on a phone.
	 */
	public static c_Image g_LoadImage(String t_path,int t_frameCount,int t_flags){
		gxtkSurface t_surface=g_device.LoadSurface(t_path);
		if(t_surface==null){
			return null;
		}
		// Frames lie side by side across the surface, each one surface width divided by frameCount
		// wide and full height; for example, 300 px with 3 frames gives 100 px frames. Because
		// this is integer division, frameCount must be at least 1.
		return new c_Image().m_Image_new(t_surface,0,0,t_surface.Width()/t_frameCount,t_surface.Height(),t_frameCount,t_flags);
	}
	public static void g_SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		c_GraphicsContext t_c=g_context;
		t_c.m_ix=t_ix;
		t_c.m_iy=t_iy;
		t_c.m_jx=t_jx;
		t_c.m_jy=t_jy;
		t_c.m_tx=t_tx;
		t_c.m_ty=t_ty;
		// m_tformed is 1 only when the matrix differs from the identity.
		t_c.m_tformed=(t_ix!=1.0f || t_iy!=0.0f || t_jx!=0.0f || t_jy!=1.0f || t_tx!=0.0f || t_ty!=0.0f) ? 1 : 0;
		t_c.m_matDirty=1;
	}
	/**
	 * Multiplies the current matrix by the given one.
	 */
	public static void g_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		c_GraphicsContext t_c=g_context;
		// The given matrix applies first, then the current one. For example, if the current matrix
		// translates by (10, 0), Scale(2, 2) gives ix=2, jy=2, tx=10, so the point (1, 0) maps to
		// (12, 0).
		g_SetMatrix(t_ix*t_c.m_ix+t_iy*t_c.m_jx,t_ix*t_c.m_iy+t_iy*t_c.m_jy,t_jx*t_c.m_ix+t_jy*t_c.m_jx,t_jx*t_c.m_iy+t_jy*t_c.m_jy,t_tx*t_c.m_ix+t_ty*t_c.m_jx+t_c.m_tx,t_tx*t_c.m_iy+t_ty*t_c.m_jy+t_c.m_ty);
	}
	public static void g_Translate(float t_x,float t_y){
		g_Transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
	}
	public static void g_Scale(float t_x,float t_y){
		g_Transform(t_x,0.0f,0.0f,t_y,0.0f,0.0f);
	}
	/**
	 * Degrees, counter-clockwise on screen.
	 */
	public static void g_Rotate(float t_angle){
		float t_cos=(float)Math.cos(t_angle*bb_std_lang.D2R);
		float t_sin=(float)Math.sin(t_angle*bb_std_lang.D2R);
		// The angle is turned into radians through bb_std_lang.D2R before cos and sin are taken.
		g_Transform(t_cos,-t_sin,t_sin,t_cos,0.0f,0.0f);
	}
	public static void g_PushMatrix(){
		c_GraphicsContext t_c=g_context;
		float[] t_m=new float[]{t_c.m_ix,t_c.m_iy,t_c.m_jx,t_c.m_jy,t_c.m_tx,t_c.m_ty};
		// Each push stores six floats at the stack pointer, so the size of m_matrixStack bounds
		// how deep pushes can nest.
		System.arraycopy(t_m,0,t_c.m_matrixStack,t_c.m_matrixSp,6);
		t_c.m_matrixSp+=6;
	}
	public static void g_PopMatrix(){
		c_GraphicsContext t_c=g_context;
		// Pops must pair with pushes; popping an empty stack makes the index -6.
		t_c.m_matrixSp-=6;
		float[] t_s=t_c.m_matrixStack;
		int t_i=t_c.m_matrixSp;
		g_SetMatrix(t_s[t_i],t_s[t_i+1],t_s[t_i+2],t_s[t_i+3],t_s[t_i+4],t_s[t_i+5]);
	}
	public static void g_SetColor(float t_r,float t_g,float t_b){
		g_context.m_color_r=t_r;
		g_context.m_color_g=t_g;
		g_context.m_color_b=t_b;
		// The value is stored in the context and also sent to the render device, which is null
		// outside BeginRender and EndRender.
		g_renderDevice.SetColor(t_r,t_g,t_b);
	}
	public static void g_SetAlpha(float t_alpha){
		g_context.m_alpha=t_alpha;
		g_renderDevice.SetAlpha(t_alpha);
	}
	/**
	 * Draws a part of the image's first frame with its top-left corner at (x, y).
	 */
	public static void g_DrawImageRect(c_Image t_image,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcWidth,int t_srcHeight){
		g_context.p_Validate();
		c_Frame t_f=t_image.m_frames[0];
		// The source rectangle is offset by the first frame's position on the surface; no other
		// frame is used.
		g_renderDevice.DrawSurface2(t_image.m_surface,t_x,t_y,t_f.m_x+t_srcX,t_f.m_y+t_srcY,t_srcWidth,t_srcHeight);
	}
}
