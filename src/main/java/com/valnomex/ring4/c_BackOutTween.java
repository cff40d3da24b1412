package com.valnomex.ring4;

/**
 * Overshoots the end a little, then settles on it.
 */
class c_BackOutTween implements c_Tweener{
	public final float p_Do(float t,float b,float c,float d){
		float s=1.70158f;
		t=t/d-1.0f;
		return c*(t*t*((s+1.0f)*t+s)+1.0f)+b;
	}
}
