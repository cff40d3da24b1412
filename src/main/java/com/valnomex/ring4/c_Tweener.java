package com.valnomex.ring4;

/**
 * An easing curve: elapsed time t, start b, change c, duration d.
 */
interface c_Tweener{
	public float p_Do(float t,float b,float c,float d);
}
