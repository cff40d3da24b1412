/*
 * A mutable x, y pair that starts at (0, 0); c_BitmapFont uses one as its kerning.
 */
package com.valnomex.ring4;

class c_DrawingPoint{
	float m_x=0.0f;
	float m_y=0.0f;
	public final c_DrawingPoint m_DrawingPoint_new2(){
		return this;
	}
}
