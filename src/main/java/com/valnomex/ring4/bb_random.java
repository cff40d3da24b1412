package com.valnomex.ring4;

class bb_random{
	static int g_Seed;
	/**
	 * A linear congruential step; the result lies in [0, range).
	 */
	public static float g_Rnd3(float t_range){
		g_Seed=g_Seed*1664525+1013904223;
		return ((g_Seed>>>8)&0xffffff)/16777216.0f*t_range;
	}
}
