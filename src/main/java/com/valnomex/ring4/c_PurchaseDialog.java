/*
 * A modal dialog with one purchase button per configured coin pack, stacked vertically and centred
 * in the content area. Tapping an enabled, visible button plays the UI sound, hides the dialog and
 * hands the button's index, as a string, to the dialog callback.
 */
package com.valnomex.ring4;

class c_PurchaseDialog extends c_ModalDialog{
	c_IAPItemButton[] m_iapButtons=new c_IAPItemButton[0];
	public final c_PurchaseDialog m_PurchaseDialog_new(float t_w,float t_h,String t_title,c_IDialogCallback t_cb){
		super.m_ModalDialog_new(t_w,t_h,t_title,t_cb);
		m_iapButtons=new c_IAPItemButton[bb_std_lang.length(c_Data.m_skuCoins)];
		float t_hh=m_content.p_height();
		float t_ww=m_content.p_width();
		float t_btnH=t_ww*0.2f;
		float t_yInc=t_btnH*1.1f;
		// The start y centres the stack. With content 1000 high and 500 wide, btnH = 100, and four
		// buttons span 3*1.1*100 + 100 = 430, so y starts at (1000 - 430)/2 = 285.
		float t_y=(t_hh-(bb_std_lang.length(m_iapButtons)-1)*1.1f*t_btnH-t_btnH)*0.5f;
		String[] t_skuPrices=bb_std_lang.stringArray(bb_std_lang.length(c_Data.m_skuPrice));
		// A price from the store is used when the product is known and its price is not empty;
		// otherwise "$" is put before the configured price.
		for(int t_i=0;t_i<bb_std_lang.length(t_skuPrices);t_i++){
			c_Product t_product=bb_.g_purchaseManager.p_getProduct(c_Data.m_getSku(t_i));
			if(t_product!=null && t_product.p_Price().length()>0){
				t_skuPrices[t_i]=t_product.p_Price();
			}else{
				t_skuPrices[t_i]="$"+c_Data.m_skuPrice[t_i];
			}
		}
		int[][] t_cols=c_ImageManager.m_SK_IAP_BTN_BIG_TEXT_COLORS;
		// Button i reads entry i of the price, colour and text tables, so each of those needs at
		// least as many entries as skuCoins.
		for(int t_i2=0;t_i2<bb_std_lang.length(m_iapButtons);t_i2=t_i2+1){
			m_iapButtons[t_i2]=new c_IAPItemButton().m_IAPItemButton_new(t_i2,t_ww,t_btnH,t_cols[t_i2],c_TextManager.m_pbBigText[bb_director.g_uiLanguageId][t_i2],c_UIText.m_pbPricePrefix[bb_director.g_uiLanguageId]+" "+t_skuPrices[t_i2],c_Data.m_skuCoins[t_i2],c_TextManager.m_pricePointInfo[bb_director.g_uiLanguageId][t_i2]);
			// The top-centre anchor makes t_y the top edge of each button, which the centring sum
			// above relies on.
			m_iapButtons[t_i2].p_setAnchorPoint(0.5f,0.0f);
			m_iapButtons[t_i2].p_setPosition(m_content.p_width()*0.5f,t_y);
			t_y+=t_yInc;
			m_content.p_addChild(m_iapButtons[t_i2]);
		}
		return this;
	}
	public final c_PurchaseDialog m_PurchaseDialog_new2(){
		super.m_ModalDialog_new2();
		return this;
	}
	public final boolean p_receiveInput(){
		// Input the base dialog consumes is not passed to the purchase buttons.
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(m_iapButtons);t_i=t_i+1){
				if(m_iapButtons[t_i].m_isEnabled && m_iapButtons[t_i].p_visible() && m_iapButtons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
					// The dialog is hidden before the callback runs, so the callback can open
					// another dialog in its place.
					p_show(false);
					m_callback.p_onButtonPressed(this,String.valueOf(m_iapButtons[t_i].m_index));
					return true;
				}
			}
		}
		return false;
	}
}
