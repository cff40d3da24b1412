package com.valnomex.ring4;

/**
 * Linear easing: start b plus change c scaled by elapsed t over duration d.
 */
class c_LinearTween implements c_Tweener{
	public c_LinearTween(){
	}
	public final c_LinearTween m_LinearTween_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		return c*t/d+b;
	}
}
