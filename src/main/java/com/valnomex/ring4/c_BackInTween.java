package com.valnomex.ring4;

/**
 * Pulls back a little before it moves toward the end.
 */
class c_BackInTween implements c_Tweener{
	public final float p_Do(float t,float b,float c,float d){
		float s=1.70158f;
		t=t/d;
		return c*t*t*((s+1.0f)*t-s)+b;
	}
}
