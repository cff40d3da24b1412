/*
 * Holds a rectangle as four float edges: p_set overwrites all four and always returns 0, and the
 * parameterless constructor leaves every edge at zero.
 */
package com.valnomex.ring4;

class c_RectF{
	float m_left=0.0f;
	float m_top=0.0f;
	float m_right=0.0f;
	float m_bottom=0.0f;
	public final int p_set(float t_left,float t_top,float t_right,float t_bottom){
		m_left=t_left;
		m_top=t_top;
		m_right=t_right;
		m_bottom=t_bottom;
		return 0;
	}
	public final c_RectF m_RectF_new2(float t_left,float t_top,float t_right,float t_bottom){
		p_set(t_left,t_top,t_right,t_bottom);
		return this;
	}
	public final c_RectF m_RectF_new(){
		return this;
	}
}
