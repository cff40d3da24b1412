/*
 * Wraps the store for buying and restoring products. A request goes straight to the store when it
 * is open and idle. When the store is closed, the SKU is kept as pending and the store is opened.
 * After a successful open, each product the open returns is handled as a completed buy, and owned
 * products are fetched; once that fetch succeeds, the pending SKU is requested again. Results go
 * to the active scene only if it implements the listener interface.
 */
package com.valnomex.ring4;

class c_PurchaseManager implements c_IOnBuyProductComplete, c_IOnGetOwnedProductsComplete, c_IOnOpenStoreComplete{
	c_IPurchaseDataProcessor m__dataProcessor=null;
	c_MonkeyStore m__store=null;
	/**
	 * m__pendingSku is read only while m__hasPendingPurchase is set, and a later request made
	 * while the store is closed overwrites it.
	 */
	String m__pendingSku="";
	boolean m__hasPendingPurchase=false;
	boolean m__hasPendingRestore=false;
	public final c_PurchaseManager m_PurchaseManager_new(c_IPurchaseDataProcessor t_dataProcessor){
		this.m__dataProcessor=t_dataProcessor;
		this.m__store=new c_MonkeyStore().m_MonkeyStore_new();
		return this;
	}
	public final void p_addProducts(String[] t_names,int t_count){
		this.m__store.p_AddProducts(t_names,t_count);
	}
	public final void p_openStore(){
		this.m__store.p_OpenStoreAsync(this);
	}
	public final c_Product p_getProduct(String t_name){
		return this.m__store.p_GetProduct(t_name);
	}
	/**
	 * Returns null when there is no scene or the scene does not implement the listener, so every
	 * caller checks for null.
	 */
	public final c_IPurchaseListener p_getListener(){
		if(bb_director.g_activeScene!=null){
			return bb_std_lang.as(c_IPurchaseListener.class,bb_director.g_activeScene);
		}
		return null;
	}
	public final void p_sendPurchaseRequest(String t_sku){
		c_IPurchaseListener t_listener=p_getListener();
		// The busy check comes first, so a busy store rejects the request with phase 2 even if it
		// is open.
		if(this.m__store.p_IsBusy()){
			if(t_listener!=null){
				t_listener.p_onPurchaseComplete(2,null,0,"");
			}
			return;
		}
		if(this.m__store.p_IsOpen()){
			c_Product t_product=this.m__store.p_GetProduct(t_sku);
			if(t_product!=null){
				this.m__store.p_BuyProductAsync(t_product,this);
			}else{
				if(t_listener!=null){
					t_listener.p_onPurchaseComplete(-1,null,0,"");
				}
				bb_std_lang.print("ERROR: product "+t_sku+" not found");
			}
		}else{
			this.m__pendingSku=t_sku;
			this.m__hasPendingPurchase=true;
			p_openStore();
		}
	}
	/**
	 * Only phase 0 saves, and it saves before the listener is told, so the scene sees the credited
	 * coins.
	 */
	public final void p_OnBuyProductComplete2(int t_phase,c_Product t_product,int t_tries,String t_purchaseToken){
		if(t_phase==0){
			this.m__dataProcessor.p_savePurchase(t_product,t_tries);
		}
		c_IPurchaseListener t_listener=p_getListener();
		if(t_listener!=null){
			t_listener.p_onPurchaseComplete(t_phase,t_product,t_tries,t_purchaseToken);
		}
	}
	/**
	 * The two-argument form fills in one try and an empty token.
	 */
	public final void p_OnBuyProductComplete(int t_phase,c_Product t_product){
		p_OnBuyProductComplete2(t_phase,t_product,1,"");
	}
	public final void p_OnOpenStoreComplete(int t_phase,c_Product[] t_products){
		if(t_phase==0){
			// Every product returned by a successful open goes through the phase 0 path, so each
			// one is saved by the data processor.
			for(int t_i=0;t_i<bb_std_lang.length(t_products);t_i=t_i+1){
				p_OnBuyProductComplete(0,t_products[t_i]);
			}
			// The pending purchase is not sent yet; it waits for the owned-products result.
			this.m__store.p_GetOwnedProductsAsync(this);
		}else{
			// When the open fails, both pending flags are cleared and the listener gets phase 3
			// for each one.
			c_IPurchaseListener t_listener=p_getListener();
			if(this.m__hasPendingRestore){
				this.m__hasPendingRestore=false;
				if(t_listener!=null){
					t_listener.p_onRestorePurchasesComplete(3,new c_Product[0]);
				}
			}
			if(this.m__hasPendingPurchase){
				this.m__hasPendingPurchase=false;
				if(t_listener!=null){
					t_listener.p_onPurchaseComplete(3,null,0,"");
				}
			}
		}
	}
	public final void p_OnGetOwnedProductsComplete(int t_phase,c_Product[] t_products){
		if(t_phase==0){
			this.m__dataProcessor.p_restorePurchases(t_products);
			if(this.m__hasPendingPurchase){
				this.m__hasPendingPurchase=false;
				// The store is open and idle again here, so the direct path buys or reports the
				// unknown product.
				p_sendPurchaseRequest(this.m__pendingSku);
			}
		}else{
			// A failed owned-products fetch also ends any pending purchase with phase 3.
			if(this.m__hasPendingPurchase){
				this.m__hasPendingPurchase=false;
				c_IPurchaseListener t_pendingListener=p_getListener();
				if(t_pendingListener!=null){
					t_pendingListener.p_onPurchaseComplete(3,null,0,"");
				}
			}
		}
		// The restore result is reported after the pending purchase is handled, for success and
		// failure alike.
		c_IPurchaseListener t_listener=p_getListener();
		if(t_listener!=null){
			t_listener.p_onRestorePurchasesComplete(t_phase,t_products);
		}
	}
	public final c_PurchaseManager m_PurchaseManager_new2(){
		return this;
	}
}
