/*
 * Two methods: one given a product and a count, one an array of products.
 */
package com.valnomex.ring4;

interface c_IPurchaseDataProcessor{
	public void p_savePurchase(c_Product t_product,int t_count);
	public void p_restorePurchases(c_Product[] t_products);
}
