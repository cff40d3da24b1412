/*
 * Compares two int arrays element by element; two null arrays count as equal.
 */
package com.valnomex.ring4;

class c_ArrayUtil{
	public static boolean m_areEqual(int[] t_a,int[] t_b){
		return java.util.Arrays.equals(t_a,t_b);
	}
}
