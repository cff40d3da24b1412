package com.valnomex.ring4;

/**
 * Stand-in for the Monkey translator's Java runtime helpers that the translated files call.
 */
class bb_std_lang{
	static final float D2R=0.017453292519943295f;
	static final float R2D=57.29577951308232f;
	static final int[] emptyIntArray=new int[0];
	static <T> T as(Class<T> type,Object o){
		return type.isInstance(o) ? type.cast(o) : null;
	}
	static int length(Object array){
		return array==null ? 0 : java.lang.reflect.Array.getLength(array);
	}
	/**
	 * Monkey slicing: negative indices count from the end; both ends are clamped.
	 */
	static String slice(String s,int from,int to){
		int n=s.length();
		from=Math.max(0,Math.min(n,from<0 ? from+n : from));
		to=Math.max(from,Math.min(n,to<0 ? to+n : to));
		return s.substring(from,to);
	}
	static String[] split(String s,String separator){
		return s.split(java.util.regex.Pattern.quote(separator),-1);
	}
	static String[] stringArray(int n){
		String[] a=new String[n];
		java.util.Arrays.fill(a,"");
		return a;
	}
	static void error(String message){
		throw new RuntimeException(message);
	}
	static void print(String message){
		System.out.println(message);
	}
}
