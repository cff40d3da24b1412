/*
 * A coin icon with a "+" badge followed by a number, which opens a purchase dialog when touched.
 * The node's width follows the text: each value change rewrites the label and recomputes the
 * width. A touch inside the node is always consumed. The purchase dialog opens only when the
 * active scene implements c_ICoinCounterCallback.
 */
package com.valnomex.ring4;

class c_CoinCounter extends c_Node2d implements c_IUserInputReceiver
{
	int m_currencyId;
	c_Sprite m_coin;
	c_Label m_counter;
	int m__value;
	public c_CoinCounter()
	{
		m_currencyId=0;
		m_coin=null;
		m_counter=null;
		m__value=0;
	}
	public final void p_value(int t_newValue){
		m_counter.p_setText2(String.valueOf(t_newValue),"");
		m__value=t_newValue;
		// The width is the coin width plus a 2% gap plus the label width. For example, a 40 px
		// coin and a 30 px label give 40.8 + 30 = 70.8.
		p_setSize(m_coin.p_width()*1.02f+m_counter.p_width(),this.p_height(),false,false);
	}
	public final int p_value2(){
		return m__value;
	}
	public final c_CoinCounter m_CoinCounter_new(float t_hg,boolean t_enabled){
		super.m_Node2d_new();
		p_setSize(1.0f,t_hg,true,true);
		m_currencyId=m_currencyId;
		m_coin=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
		// The coin is 80% of the counter's height and is centred vertically through its (0, 0.5)
		// anchor.
		float t_newCoinSize=0.8f*t_hg;
		m_coin.p_resizeBy2(t_newCoinSize/m_coin.p_height(),true,true);
		m_coin.p_setAnchorPoint(0.0f,0.5f);
		m_coin.p_setPosition(0.0f,t_hg*0.5f);
		m_coin.p_setColor2(c_ImageManager.m_SK_COIN_COLOR);
		this.p_addChild(m_coin);
		m_counter=new c_Label().m_Label_new("",bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
		// The number's text is scaled so its height matches the coin. It starts right after the
		// coin's 2% gap.
		m_counter.p_resizeBy2(t_newCoinSize/m_counter.p_height(),true,true);
		m_counter.p_setAnchorPoint(0.0f,0.5f);
		m_counter.p_setPosition(m_coin.p_width()*1.02f,t_hg*0.54f);
		if(!t_enabled){
			// t_enabled only greys the number. p_receiveInput does not read it.
			m_counter.p_setColor2(c_UIGraphics.m_COLOR_GREY_128);
		}
		this.p_addChild(m_counter);
		float t_plusScale=0.95f;
		c_Label t_plusLabel=new c_Label().m_Label_new("+",bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		// The "+" is scaled to 95% of the coin width. As a child of the coin, it is positioned in
		// the coin's own coordinates.
		t_plusLabel.p_resizeBy2(m_coin.p_width()*t_plusScale/t_plusLabel.p_width(),true,true);
		t_plusLabel.p_setPosition(m_coin.p_width()*0.5f,m_coin.p_height()*0.54f);
		m_coin.p_addChild(t_plusLabel);
		// This sets the first text and the real width, since the node was created only 1 unit
		// wide.
		p_value(0);
		return this;
	}
	public final c_CoinCounter m_CoinCounter_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final boolean p_receiveInput(){
		if(bb_input.g_TouchHit(0)!=0){
			if(this.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				if(bb_director.g_activeScene!=null){
					// A scene that does not implement the callback interface yields null here, and
					// no dialog opens.
					c_ICoinCounterCallback t_callback=bb_std_lang.as(c_ICoinCounterCallback.class,bb_director.g_activeScene);
					if((t_callback)!=null){
						t_callback.p_showPurchaseDialog();
					}
				}
				return true;
			}
		}
		return false;
	}
}
