package com.valnomex.ring4;

/**
 * Quadratic: speeds up over the first half, slows down over the second.
 */
class c_EaseInOutTween implements c_Tweener{
	public final float p_Do(float t,float b,float c,float d){
		t=t/(d*0.5f);
		if(t<1.0f){
			return c*0.5f*t*t+b;
		}
		t-=1.0f;
		return -c*0.5f*(t*(t-2.0f)-1.0f)+b;
	}
}
