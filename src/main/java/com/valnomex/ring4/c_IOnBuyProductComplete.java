/*
 * One callback receiving an int result code and the c_Product concerned.
 */
package com.valnomex.ring4;

interface c_IOnBuyProductComplete{
	public void p_OnBuyProductComplete(int t_result,c_Product t_product);
}
