/*
 * Round help button on a half-transparent black circle, sized to the circle image. Type 0 adds a
 * question mark, an uppercase hint ribbon and a coin badge showing a cost of 25. Type 1 adds a
 * shuffle icon and its ribbon text with no badge, and other types get only an empty ribbon.
 * receiveInput reports a first-finger tap near the button unless it is locked.
 */
package com.valnomex.ring4;

class c_HelpButton extends c_Node2d implements c_IUserInputReceiver{
	boolean m_isRound;
	c_Sprite m_bg;
	boolean m_isLocked;
	float m_padding;
	c_HelpButton(){
		m_isRound=false;
		m_bg=null;
		m_isLocked=false;
		// Extra hit margin beyond the drawn edge, as a fraction of the button size.
		m_padding=0.2f;
	}
	public final c_HelpButton m_HelpButton_new(int t_type){
		super.m_Node2d_new();
		m_isRound=true;
		m_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
		m_bg.p_setColor2(c_UIGraphics.m_COLOR_BLACK);
		m_bg.p_setAlpha(0.5f,true);
		p_setSize(m_bg.p_width(),m_bg.p_height(),true,true);
		m_bg.p_setPosition(p_width()*.5f,p_height()*.5f);
		p_addChild(m_bg);
		float t_coinOffsetX=0.0f;
		String t_text="";
		int t_coinCount=0;
		if(t_type==0){
			c_Label t_questionLabel=new c_Label().m_Label_new("?",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
			t_questionLabel.p_resizeBy2(m_bg.p_height()/t_questionLabel.p_height(),true,true);
			t_questionLabel.p_setPosition(p_width()*0.53f,p_height()*0.53f);
			p_addChild(t_questionLabel);
			t_text=c_UIText.m_hint[bb_director.g_uiLanguageId].toUpperCase();
			t_coinCount=25;
			t_coinOffsetX=0.45f;
		}else{
			if(t_type==1){
				c_Sprite t_shuffleIcon=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/icon_shuffle.png","",1,c_Image.m_DefaultFlags));
				t_shuffleIcon.p_resizeBy2(m_bg.p_width()*0.65f/t_shuffleIcon.p_width(),true,true);
				t_shuffleIcon.p_setPosition(p_width()*.5f,p_height()*.5f);
				p_addChild(t_shuffleIcon);
				t_text=c_TextManager.m_hbBigText[bb_director.g_uiLanguageId][2];
				t_coinOffsetX=-0.45f;
			}
		}
		c_Label t_ribbonLabel=new c_Label().m_Label_new(t_text,bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		t_ribbonLabel.p_resizeBy2(p_height()*0.3f/t_ribbonLabel.p_height(),true,true);
		t_ribbonLabel.p_setAnchorPoint(0.5f,0.0f);
		// A top-centre anchor at the button's bottom puts the ribbon just below the circle, 30
		// percent of its height tall.
		t_ribbonLabel.p_setPosition(p_width()*.5f,p_height());
		p_addChild(t_ribbonLabel);
		if(t_coinCount>0){
			c_Sprite t_coin=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
			t_coin.p_resizeBy2(p_height()*0.45f/t_coin.p_height(),true,true);
			t_coin.p_setAnchorPoint(0.5f,1.0f);
			// With offset 0.45 the badge centre sits at 95 percent of the width, its bottom on the
			// button's bottom edge.
			t_coin.p_setPosition(p_width()*.5f+t_coinOffsetX*p_width(),p_height());
			t_coin.p_setColor2(c_ImageManager.m_SK_COIN_COLOR);
			p_addChild(t_coin);
			c_Label t_coinLabel=new c_Label().m_Label_new(String.valueOf(t_coinCount),bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
			t_coinLabel.p_resizeBy2(t_coin.p_height()*0.75f/t_coinLabel.p_height(),true,true);
			t_coinLabel.p_setPosition(t_coin.p_width()*.5f,t_coin.p_height()*0.53f);
			t_coin.p_addChild(t_coinLabel);
		}
		return this;
	}
	public final c_HelpButton m_HelpButton_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final boolean p_receiveInput(){
		if(m_isLocked){
			return false;
		}
		int t_touchIndex=0;
		if(bb_input.g_TouchHit(t_touchIndex)!=0){
			if(m_isRound){
				c_Point t_p=p_toScene(p_width()*.5f,p_height()*.5f);
				float t_dist=bb_utilities.g_distanceBetween(bb_input.g_TouchX(t_touchIndex),bb_input.g_TouchY(t_touchIndex),t_p.m_x,t_p.m_y);
				// Circle hit test with radius equal to the background height times (padding plus
				// 0.5); for example, a 256-high background accepts touches within 256 × 0.7 =
				// 179.2 of the centre.
				if(t_dist<=m_bg.p_height()*(m_padding+0.5f)){
					return true;
				}
			}else{
				// The rectangle test widens the background's box by the padding share of this
				// node's width and height.
				return m_bg.p_containsPoint2(bb_input.g_TouchX(t_touchIndex),bb_input.g_TouchY(t_touchIndex),m_padding*p_width(),m_padding*p_height());
			}
		}
		return false;
	}
}
