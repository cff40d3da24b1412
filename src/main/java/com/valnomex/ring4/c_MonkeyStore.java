/*
 * Drives the native store through a single-operation state machine: 0 closed, 2 opening, 1 open
 * and idle, 3 buying, 4 fetching owned products, with negative values rejected as unavailable.
 * Each async call checks the state, stores its callback, sets a busy state, registers as an async
 * event source and starts the native operation. p_UpdateAsyncEvents is then polled until the
 * native store stops running, unregisters itself, and completes whichever operation the state
 * names. Each callback field is cleared before it is invoked, so a callback can start the next
 * operation straight away.
 */
package com.valnomex.ring4;

class c_MonkeyStore implements c_IAsyncEventSource{
	BBMonkeyStore m__store = null;
	int m__state = 0;
	c_Stack3 m__products = (new c_Stack3()).m_Stack_new();
	BBProduct[] m__bbproducts = new BBProduct[0];
	c_IOnOpenStoreComplete m__onOpen = null;
	c_StringMap4 m__prods = (new c_StringMap4()).m_StringMap_new();
	c_Product[] m__all = new c_Product[0];
	c_Product[] m__cons = new c_Product[0];
	c_Product[] m__ncons = new c_Product[0];
	c_Product m__buying = null;
	c_IOnBuyProductComplete m__onBuy = null;
	c_IOnGetOwnedProductsComplete m__onGetOwned = null;
	public final c_MonkeyStore m_MonkeyStore_new(){
		m__store=new BBMonkeyStore();
		return this;
	}
	/**
	 * Only allowed while closed. Products accumulate across calls: adding two consumable ids and
	 * then one non-consumable id gives three entries for the next open.
	 */
	public final void p_AddProducts(String[] t_identifiers,int t_type){
		if(m__state<0){
			bb_std_lang.error("Store unavailable");
		}
		if(m__state!=0){
			bb_std_lang.error("Store already open");
		}
		if(t_type!=1 && t_type!=2){
			bb_std_lang.error("Invalid product type");
		}
		String[] t_ids=t_identifiers;
		int t_index=0;
		while(t_index<bb_std_lang.length(t_ids)){
			String t_identifier=t_ids[t_index];
			t_index=t_index+1;
			c_Product t_p=(new c_Product()).m_Product_new();
			t_p.identifier=t_identifier;
			t_p.type=t_type;
			m__products.p_Push7(t_p);
		}
	}
	public final void p_OpenStoreAsync(c_IOnOpenStoreComplete t_onOpen){
		if(m__state<0){
			bb_std_lang.error("Store unavailable");
		}
		if(m__state!=0){
			bb_std_lang.error("Store already open");
		}
		// Snapshots every queued product into the array that the native store fills in.
		m__bbproducts=new BBProduct[m__products.p_Length2()];
		for(int t_i=0;t_i<m__products.p_Length2();t_i=t_i+1){
			m__bbproducts[t_i]=m__products.p_Get2(t_i);
		}
		m__onOpen=t_onOpen;
		m__state=2;
		bb_asyncevent.g_AddAsyncEventSource(this);
		m__store.OpenStoreAsync(m__bbproducts);
	}
	public final c_Product p_GetProduct(String t_identifier){
		return m__prods.p_Get(t_identifier);
	}
	public final void p_UpdateAsyncEvents(){
		if(m__store.IsRunning()){
			return;
		}
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		int t_rc=m__store.GetResult();
		int t_state=m__state;
		if(t_state==2){
			c_Stack3 t_all=(new c_Stack3()).m_Stack_new();
			c_Stack3 t_cons=(new c_Stack3()).m_Stack_new();
			c_Stack3 t_ncons=(new c_Stack3()).m_Stack_new();
			c_Stack3 t_invalids=(new c_Stack3()).m_Stack_new();
			// On success, only products flagged valid are indexed by identifier and split by type
			// (1 and 2). Interrupted ones are also returned in the list passed to the callback.
			if(t_rc==0){
				c_Enumerator2 t_enumerator=m__products.p_ObjectEnumerator();
				while(t_enumerator.p_HasNext()){
					c_Product t_p=t_enumerator.p_NextObject();
					if(!t_p.valid){
						continue;
					}
					t_all.p_Push7(t_p);
					m__prods.p_Set7(t_p.identifier,t_p);
					if(t_p.type==1){
						t_cons.p_Push7(t_p);
					}
					if(t_p.type==2){
						t_ncons.p_Push7(t_p);
					}
					if(t_p.interrupted){
						t_invalids.p_Push7(t_p);
					}
				}
				m__state=1;
			}else{
				c_Enumerator2 t_enumerator2=m__products.p_ObjectEnumerator();
				while(t_enumerator2.p_HasNext()){
					c_Product t_p2=t_enumerator2.p_NextObject();
					if(!t_p2.valid || !t_p2.interrupted){
						continue;
					}
					t_invalids.p_Push7(t_p2);
				}
				m__state=0;
			}
			m__all=t_all.p_ToArray();
			m__cons=t_cons.p_ToArray();
			m__ncons=t_ncons.p_ToArray();
			c_IOnOpenStoreComplete t_onOpen=m__onOpen;
			m__onOpen=null;
			t_onOpen.p_OnOpenStoreComplete(t_rc,t_invalids.p_ToArray());
		}else{
			if(t_state==3){
				// Only type 2 products are marked owned. Type 1 purchases leave no ownership flag.
				if(t_rc==0 && m__buying.type==2){
					m__buying.owned=true;
				}
				m__state=1;
				c_IOnBuyProductComplete t_onBuy=m__onBuy;
				m__onBuy=null;
				t_onBuy.p_OnBuyProductComplete(t_rc,m__buying);
			}else{
				if(t_state==4){
					// Reports owned products only on success, taken from the type 2 products found
					// at open time. On failure the array is empty.
					c_Stack3 t_ncons2=(new c_Stack3()).m_Stack_new();
					if(t_rc==0){
						c_Product[] t_nonConsumables=m__ncons;
						int t_index=0;
						while(t_index<bb_std_lang.length(t_nonConsumables)){
							c_Product t_p3=t_nonConsumables[t_index];
							t_index=t_index+1;
							if(t_p3.owned){
								t_ncons2.p_Push7(t_p3);
							}
						}
					}
					m__state=1;
					c_IOnGetOwnedProductsComplete t_onGetOwned=m__onGetOwned;
					m__onGetOwned=null;
					t_onGetOwned.p_OnGetOwnedProductsComplete(t_rc,t_ncons2.p_ToArray());
				}else{
					bb_std_lang.error("INTERNAL ERROR");
				}
			}
		}
	}
	/**
	 * True during opening, buying or fetching owned products.
	 */
	public final boolean p_IsBusy(){
		return m__state>1;
	}
	/**
	 * True when idle or during a buy or fetch, but not while still opening.
	 */
	public final boolean p_IsOpen(){
		return m__state>0 && m__state!=2;
	}
	public final void p_BuyProductAsync(c_Product t_product,c_IOnBuyProductComplete t_onBuy){
		if(m__state<0){
			bb_std_lang.error("Store unavailable");
		}
		if(m__state==0){
			bb_std_lang.error("Store not open");
		}
		if(m__state!=1){
			bb_std_lang.error("Store currently busy");
		}
		m__buying=t_product;
		m__onBuy=t_onBuy;
		m__state=3;
		bb_asyncevent.g_AddAsyncEventSource(this);
		m__store.BuyProductAsync(t_product);
	}
	public final void p_GetOwnedProductsAsync(c_IOnGetOwnedProductsComplete t_onGetOwned){
		if(m__state<0){
			bb_std_lang.error("Store unavailable");
		}
		if(m__state==0){
			bb_std_lang.error("Store not open");
		}
		if(m__state!=1){
			bb_std_lang.error("Store currently busy");
		}
		m__onGetOwned=t_onGetOwned;
		m__state=4;
		bb_asyncevent.g_AddAsyncEventSource(this);
		m__store.GetOwnedProductsAsync();
	}
}
