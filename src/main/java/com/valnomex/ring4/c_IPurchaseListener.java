/*
 * Two callbacks: one given code, product, quantity and message; the other code and products.
 */
package com.valnomex.ring4;

interface c_IPurchaseListener{
	public void p_onPurchaseComplete(int t_code,c_Product t_product,int t_quantity,String t_msg);
	public void p_onRestorePurchasesComplete(int t_code,c_Product[] t_products);
}
