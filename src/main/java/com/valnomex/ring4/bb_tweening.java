package com.valnomex.ring4;

class bb_tweening{
	static final c_Tweener g__linear=new c_LinearTween().m_LinearTween_new();
	static final c_Tweener g__easeInOut=new c_EaseInOutTween();
	static final c_Tweener g__backIn=new c_BackInTween();
	static final c_Tweener g__backOut=new c_BackOutTween();
	/**
	 * Type 14 eases in and out, 22 backs in, 23 backs out; any other type is linear.
	 */
	public static float g_Tweening(int t_type,float t,float b,float c,float d){
		c_Tweener t_tweener=g__linear;
		if(t_type==14){
			t_tweener=g__easeInOut;
		}else if(t_type==22){
			t_tweener=g__backIn;
		}else if(t_type==23){
			t_tweener=g__backOut;
		}
		return t_tweener.p_Do(t,b,c,d);
	}
}
