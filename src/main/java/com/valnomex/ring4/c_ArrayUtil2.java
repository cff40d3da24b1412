/*
 * Makes a grid of sprites with the given rows and columns, every cell null.
 */
package com.valnomex.ring4;

class c_ArrayUtil2{
	public static c_Sprite[][] m_createArray(int t_rows,int t_columns){
		return new c_Sprite[t_rows][t_columns];
	}
}
