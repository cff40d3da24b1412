/*
 * Builds the level-select screen. A background scaled to cover the screen sits under a header,
 * then a scrolling carousel of level tiles, then a hidden coin purchase dialog. Input goes first
 * to the base scene, then the back key, then the carousel, then the header. A dialog button's text
 * is parsed into a product key and sent as a purchase request. The purchase result comes back
 * through p_onPurchaseComplete, which reuses one message popup.
 */
package com.valnomex.ring4;

class c_LevelScene extends c_Scene implements c_ICarouselCallback, c_ICoinCounterCallback, c_IDialogCallback, c_IPurchaseListener{
	c_HeaderArea m_headerArea=null;
	c_Carousel m_levelList=null;
	int m_bgColorIndex=0;
	boolean m_isLeftTile=true;
	c_PurchaseDialog m_coinPurchaseDialog=null;
	c_MessageDialog m_msgPopup=null;
	c_Shade m_dlgShade=null;
	public c_LevelScene(){
	}
	public final void p_addTilesToCarousel(){
		// Starting at the current tile count means only tiles for levels not yet added are
		// created, so calling this again appends rather than duplicates.
		for(int i=m_levelList.m_tiles.p_Size();i<c_Data.m_getLevelCount();i=i+1){
			m_bgColorIndex=bb_utilities.g_wrapNumber(m_bgColorIndex,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
			// Each tile spans the carousel width and is 0.3 of that width tall; the side flag
			// flips after each tile so the layout alternates.
			c_LevelTile t=new c_LevelTile().m_LevelTile_new(i,m_levelList.p_width(),m_levelList.p_width()*.3f,c_ImageManager.m_PALETTE[m_bgColorIndex],m_isLeftTile);
			m_levelList.p_addTile(t);
			m_isLeftTile=!m_isLeftTile;
			m_bgColorIndex=bb_utilities.g_wrapNumber(m_bgColorIndex+1,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
		}
	}
	public final void p_scrollToTile(c_LevelTile t){
		// The tile's bottom-left corner in scene coordinates; only tiles whose bottom falls below
		// the safe area cause a scroll.
		c_Point p=t.p_toScene(0.0f,t.p_height());
		if(p.m_y>p_safeBottomY()){
			// The scroll position drops by the overshoot, e.g. a tile bottom at 1100 with safe
			// bottom 1000 subtracts 100.
			m_levelList.p_setScrollPosition(m_levelList.p_getScrollPosition()-(p.m_y-p_safeBottomY()));
		}
	}
	/**
	 * Scrolls to the first locked tile, or else to the last tile if it is not complete; if all
	 * tiles are unlocked and the last is complete, nothing moves.
	 */
	public final void p_setInitialScrollPosition(){
		for(int i=0;i<m_levelList.m_tiles.p_Size();i=i+1){
			c_LevelTile t=bb_std_lang.as(c_LevelTile.class,m_levelList.p_getTile(i));
			if(t.m_isLocked){
				p_scrollToTile(t);
				break;
			}
			if(i==m_levelList.m_tiles.p_Size()-1){
				if(!t.m_isComplete){
					p_scrollToTile(t);
					break;
				}
			}
		}
	}
	public final c_LevelScene m_LevelScene_new(){
		super.m_Scene_new();
		c_Image bgImage=bb_director.g_imagePool.p_getCached("images/bg.jpg","",1,c_Image.m_DefaultFlags);
		c_Sprite bgSprite=new c_Sprite().m_Sprite_new(bgImage);
		// Taking the larger ratio makes the background cover both dimensions, cropping the other
		// one rather than leaving gaps.
		float scale=bb_math.g_Max2(p_height()/bgSprite.p_height(),p_width()/bgSprite.p_width());
		bgSprite.p_resizeBy2(scale,true,true);
		bgSprite.p_setPosition(p_width()*.5f,p_height()*.5f);
		p_addChild(bgSprite);
		m_headerArea=new c_HeaderArea().m_HeaderArea_new(p_width(),p_safeHeight()*.07f,this);
		m_headerArea.p_setAnchorPoint(0.0f,0.0f);
		m_headerArea.p_setPosition(0.0f,p_safeTopY());
		p_addChild2(m_headerArea,2);
		// Converts the scene distance from background top to header bottom into source-image
		// pixels, e.g. 200 scene units at scale 2 grabs 100 rows.
		float topStripHeight=(m_headerArea.p_bottom()-bgSprite.p_top())/scale;
		c_Image topStripImage=bgImage.p_GrabImage(0,0,bgImage.p_Width(),(int)topStripHeight,1,c_Image.m_DefaultFlags);
		c_Sprite topStrip=new c_Sprite().m_Sprite_new(topStripImage);
		topStrip.p_resizeBy2(scale,true,true);
		topStrip.p_setAnchorPoint(0.5f,0.0f);
		// Anchored top-centre at the background's top edge, the strip lies exactly over the same
		// band of the background sprite.
		topStrip.p_setPosition(bgSprite.p_centerX(),bgSprite.p_top());
		p_addChild2(topStrip,1);
		float w=p_width()*.9f;
		// Wider screens get a narrower carousel, e.g. 768x1024 gives 0.75, so 80% width instead of
		// 90%.
		if(p_width()/p_height()>=0.7f){
			w=p_width()*.8f;
		}
		// The carousel fills the safe height below the header plus a gap of 0.12 header heights.
		m_levelList=new c_Carousel().m_Carousel_new(0,this,w,p_safeHeight()-m_headerArea.p_height()*1.12f,true);
		m_levelList.p_setAnchorPoint(0.5f,0.0f);
		m_levelList.p_setPosition(p_width()*.5f,p_safeTopY()+m_headerArea.p_height()*1.12f);
		p_addChild(m_levelList);
		// Tiles must exist before the initial scroll position can be found.
		p_addTilesToCarousel();
		p_setInitialScrollPosition();
		m_coinPurchaseDialog=new c_PurchaseDialog().m_PurchaseDialog_new(p_safeHeight()*.45f,p_safeHeight()*.45f,c_UIText.m_getCoins[bb_director.g_uiLanguageId],this);
		m_coinPurchaseDialog.p_setPosition(p_width()*.5f,p_safeTopY() + p_safeHeight()*.5f);
		m_coinPurchaseDialog.p_visible2(false);
		p_addChild2(m_coinPurchaseDialog,12);
		return this;
	}
	public final void p_exitScene2(){
		bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		// Key code 27 is Escape; any of the three back inputs leaves for the title scene.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false) ){
			p_exitScene2();
			return true;
		}
		if(m_levelList.p_receiveInput()){
			return true;
		}else if(bb_input.g_TouchHit(0)!=0){
			if(m_headerArea.p_receiveInput()){
				return true;
			}
		}
		return false;
	}
	public final void p_onCarouselTileTap(int tileIndex,c_Node2d t,float touchX,float touchY){
		c_LevelTile lt=bb_std_lang.as(c_LevelTile.class,t);
		// Taps on locked tiles are ignored here, and p_processTouchAt also rejects them.
		if(lt.m_isLocked){
			return;
		}
		lt.p_processTouchAt(touchX,touchY);
	}
	public final void p_showPurchaseDialog(){
		m_coinPurchaseDialog.p_show(true);
	}
	/**
	 * Reuses the given dialog by updating its text, or creates and attaches one on first use; the
	 * caller must keep the returned dialog to reuse it.
	 */
	public final c_MessageDialog p_showPopup(c_MessageDialog popup_,String title,String txt,int zIndex){
		if(popup_!=null){
			popup_.p_setMsg(title,txt);
		}else{
			popup_=new c_MessageDialog().m_MessageDialog_new(p_safeHeight()*.4f,p_safeHeight()*.3f,title,txt,this,.035f);
			popup_.p_setPosition(p_width()*.5f,p_safeTopY() + p_safeHeight()*.5f);
			popup_.p_visible2(false);
			p_addChild2(popup_,zIndex);
		}
		popup_.p_show(true);
		return popup_;
	}
	public final void p_onPurchaseComplete(int code,c_Product product,int purchaseState,String message){
		// Codes 0, 2 and 3 pick the message at their own index, code 1 shows nothing, and any
		// other code uses message 4 under an error title.
		if(code==0){
			//success
			m_msgPopup=p_showPopup(m_msgPopup,c_UIText.m_success[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][code],15);
			m_headerArea.p_updateCoinCount(c_Data.m_getCoinCount());
		}else if(code==3){
			m_msgPopup=p_showPopup(m_msgPopup,c_UIText.m_cancelled[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][code],15);
		}else if(code==1){
			// no message for this result
		}else if(code==2){
			m_msgPopup=p_showPopup(m_msgPopup,c_UIText.m_cancelled[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][code],15);
		}else{
			m_msgPopup=p_showPopup(m_msgPopup,c_UIText.m_error[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][4],15);
		}
	}
	public final void p_onRestorePurchasesComplete(int code,c_Product[] products){
	}
	public final void p_initPurchaseRequest(int key){
		String sku=c_Data.m_getSku(key);
		bb_.g_purchaseManager.p_sendPurchaseRequest(sku);
	}
	public final void p_onButtonPressed(c_ModalDialog dlg,String txt){
		if(dlg==m_coinPurchaseDialog){
			String txt2=txt.trim();
			// Empty text and "close" are ignored; any other text must parse as an integer or
			// Integer.parseInt throws, and negative keys are dropped.
			if(txt2.length()>0 && txt2.compareTo("close")!=0){
				int key=Integer.parseInt(txt2.trim());
				if(key>=0){
					p_initPurchaseRequest(key);
				}
			}
		}
	}
	public final void p_showDialogShade(boolean on){
		// Created lazily at layer 8, below the purchase dialog at 12 and the message popup at 15.
		if(m_dlgShade==null){
			m_dlgShade=new c_Shade().m_Shade_new(true);
			m_dlgShade.p_setSize(p_width(),p_height(),true,true);
			m_dlgShade.p_setPosition(p_width()*.5f,p_height()*.5f);
			p_addChild2(m_dlgShade,8);
			m_dlgShade.p_visible2(false);
		}
		m_dlgShade.p_show(on);
	}
}
