/*
 * Handles a completed purchase. It credits the coins configured for the product's SKU, records the
 * paying status both in shared preferences and in a global flag, and then persists the game data.
 */
package com.valnomex.ring4;

class c_PurchaseDataProcessor implements c_IPurchaseDataProcessor{
	public final void p_savePurchase(c_Product t_product,int t_count){
		String t_lang="";
		if(bb_director.g_uiLanguageId>=0){
			t_lang=c_UIText.m_language[bb_director.g_uiLanguageId];
		}
		String t_skuId=t_product.p_Identifier();
		int t_coins=c_Data.m_getSkuCoins(t_skuId);
		c_Data.m_addCoins(t_coins);
		int t_skuIndex=c_Data.m_getSkuIndex(t_skuId);
		if(t_skuIndex>=0){
			float t_priceInDollars=(float)Float.parseFloat(c_Data.m_skuPrice[t_skuIndex].trim());
			int t_price=bb_utilities.g_round(t_priceInDollars);
		}
		// These flags are set whether or not the SKU was found in the price table.
		bb_director.g_sharedPreferences.p_AddPrim("hadIAP",true);
		bb_.g_isPayingUser=true;
		c_Data.m_saveData();
	}
	public final void p_restorePurchases(c_Product[] t_products){
	}
	public final c_PurchaseDataProcessor m_PurchaseDataProcessor_new(){
		return this;
	}
}
