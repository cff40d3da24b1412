package com.valnomex.ring4;

class bb_utilities{
	public static float g_distanceBetween(float t_x1,float t_y1,float t_x2,float t_y2){
		return (float)Math.sqrt((double)((t_x2-t_x1)*(t_x2-t_x1)+(t_y2-t_y1)*(t_y2-t_y1)));
	}
	/**
	 * Puts args[i] in place of each {i}.
	 */
	public static String g_formatString(String t_format,String[] t_args){
		for(int t_i=0;t_i<bb_std_lang.length(t_args);t_i=t_i+1){
			t_format=t_format.replace("{"+String.valueOf(t_i)+"}",t_args[t_i]);
		}
		return t_format;
	}
	/**
	 * Brings n into min..max by wrapping round: with 0..4, 5 gives 0 and -1 gives 4.
	 */
	public static int g_wrapNumber(int t_n,int t_min,int t_max){
		int t_range=t_max-t_min+1;
		return t_min+((t_n-t_min)%t_range+t_range)%t_range;
	}
	public static int g_round(float t_x){
		return (int)Math.floor((double)(t_x+0.5f));
	}
	/**
	 * Upper case; in German the sharp s stays one letter.
	 */
	public static String g_toUpperWithEszett(String t_s,boolean t_german){
		if(t_german){
			return t_s.replace("ß","\u0001").toUpperCase().replace("\u0001","ß");
		}
		return t_s.toUpperCase();
	}
	public static void g_launchBrowser(String t_url){
		BBGame.Game().OpenUrl(t_url);
	}
}
