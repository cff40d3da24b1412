/*
 * A popup panel built from a background, a slightly larger translucent shadow, a header strip
 * holding a title and a close cross, a content area, and a button stack along the bottom.
 * p_show(true) unlocks input, starts the grow animation and registers the dialog with its scene as
 * a modal input receiver. p_show(false) locks input at once and starts a shrink action that
 * reports back to p_onActionComplete, which hides the node, restores its size and unregisters it.
 * p_receiveInput turns the back input, a tap on the cross or a tap on a button into one
 * p_onButtonPressed call carrying the button's id, or an empty id for closing.
 */
package com.valnomex.ring4;

class c_ModalDialog extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback{
	/**
	 * While true, p_receiveInput consumes all input, so taps during the closing animation cannot
	 * fire a second button.
	 */
	boolean m_isLocked = false;
	c_ScaleAction m_scaleAction = null;
	boolean m_showIsOn = false;
	c_IDialogCallback m_callback = null;
	c_Sprite m_exitButton = null;
	c_ArrayList4 m_buttons = (new c_ArrayList4()).m_ArrayList_new();
	c_StringArrayList m_buttonIds = (new c_StringArrayList()).m_StringArrayList_new();
	c_Label m_headerLabel = null;
	c_Sprite m_headerBg = null;
	float m_standardWidth = .0f;
	float m_standardHeight = .0f;
	c_Sprite m_bg = null;
	c_Sprite m_shadow = null;
	float m_verticalSpacing = .0f;
	c_Node2d m_buttonContainer = null;
	c_Node2d m_content = null;
	public final void p_show(boolean t_b){
		// Drops any running scale animation so an open and a close never run at once;
		// p_onActionComplete then ignores the dropped action, because it only matches
		// m_scaleAction.
		if(m_scaleAction!=null){
			p_removeAction(m_scaleAction);
		}
		m_isLocked = !t_b;
		m_showIsOn = t_b;
		if(t_b){
			p_visible2(true);
			// The dialog first shrinks to a tenth of its size, then m_scaleAction grows it back.
			p_resizeBy2(0.1f,true,true);
			this.m_scaleAction = new c_ScaleAction().m_ScaleAction_new(10.0f,250,null,23);
			p_addAction(m_scaleAction);
			if(p_scene()!=null){
				p_scene().p_addAsModalInputReceiver(this,p_zOrder());
			}
		}else{
			this.m_scaleAction = new c_ScaleAction().m_ScaleAction_new(0.1f,250,this,22);
			p_addAction(m_scaleAction);
		}
		// Lets the owner show or hide its background shade in step with the dialog.
		if(m_callback!=null){
			m_callback.p_showDialogShade(t_b);
		}
	}
	/**
	 * Any close that goes through here reports an empty id, so the owner must treat "" as cancel
	 * and must not register a button under "".
	 */
	public final void p_exitPopup(){
		bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
		p_show(false);
		if(m_callback!=null){
			m_callback.p_onButtonPressed(this,"");
		}
	}
	/**
	 * Returns true whenever input was consumed, including every call made while the dialog is
	 * locked. Needs the full constructor to have run, because it reads m_exitButton.
	 */
	public boolean p_receiveInput(){
		if(m_isLocked){
			return true;
		}
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			p_exitPopup();
			return true;
		}else{
			// The cross is tested before the buttons, so it wins where the two overlap.
			if(bb_input.g_TouchHit(0)!=0){
				if(m_exitButton.p_containsPoint2(bb_input.g_TouchX(0),bb_input.g_TouchY(0),m_exitButton.p_width()*0.25f,m_exitButton.p_height()*0.25f)){
					p_exitPopup();
					return true;
				}
				// Button i maps to id i, because p_addButton appends to m_buttons and m_buttonIds
				// together.
				for(int t_i=0;t_i<m_buttons.p_Size();t_i=t_i+1){
					if(m_buttons.p_Get2(t_i).p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
						p_show(false);
						if(m_callback!=null){
							m_callback.p_onButtonPressed(this,m_buttonIds.p_GetString(t_i));
						}
						return true;
					}
				}
			}
		}
		return false;
	}
	/**
	 * Scales the label by the smaller of two ratios: 80% of the header height (times the font
	 * multiplier) over the label height, and the header width less 1.2 header heights (room for
	 * the cross) over the label width. For example, a 400×40 header gives a width limit of
	 * 400−48=352.
	 */
	public final void p_setHeaderText(String t_text){
		m_headerLabel.p_setText2(t_text,"");
		m_headerLabel.p_resizeBy2(bb_math.g_Min2(m_headerBg.p_height()*0.8f*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER/m_headerLabel.p_height(),(m_headerBg.p_width()-m_headerBg.p_height()*1.2f)/m_headerLabel.p_width()),true,true);
	}
	public final c_ModalDialog m_ModalDialog_new(float t_standardWidth,float t_standardHeight,String t_headerText,c_IDialogCallback t_callback){
		super.m_Node2d_new();
		m_callback=t_callback;
		p_setSize(t_standardWidth,t_standardHeight,true,true);
		m_standardWidth=t_standardWidth;
		m_standardHeight=t_standardHeight;
		m_bg=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		m_bg.p_setSize(t_standardWidth,t_standardHeight,true,true);
		m_bg.p_setPosition(t_standardWidth*0.5f,t_standardHeight*0.5f);
		p_addChild(m_bg);
		m_shadow=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		m_shadow.p_setSize(t_standardWidth+2.0f,t_standardHeight+2.0f,true,true);
		m_shadow.p_setPosition(t_standardWidth*0.5f,t_standardHeight*0.5f);
		m_shadow.p_setAlpha(0.5f,true);
		m_shadow.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		p_addChild2(m_shadow,-1);
		m_headerBg=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		m_headerBg.p_setColor2(c_UIGraphics.m_COLOR_GREY_248);
		// The header height scales with the safe screen height, not with the dialog, and the
		// cross, the label and m_verticalSpacing all follow from it.
		m_headerBg.p_setSize(t_standardWidth*0.98f,c_UIGraphics.m_SAFE_HEIGHT()*0.045f,true,true);
		m_headerBg.p_setAnchorPoint(0.5f,0.0f);
		// The top offset is 1% of the width, which matches the 1% side margins left by the 98%
		// header width.
		m_headerBg.p_setPosition(t_standardWidth*0.5f,t_standardWidth*0.01f);
		p_addChild(m_headerBg);
		m_headerLabel=(new c_Label()).m_Label_new("",bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_headerLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		m_headerLabel.p_setAnchorPoint(0.0f,0.5f);
		m_headerLabel.p_setPosition(m_headerBg.p_height()*0.1f,m_headerBg.p_height()*0.5f);
		m_headerBg.p_addChild(m_headerLabel);
		p_setHeaderText(t_headerText);
		m_exitButton=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/cross.png","",1,c_Image.m_DefaultFlags));
		m_exitButton.p_setColor2(c_UIGraphics.m_COLOR_GREY_96);
		m_exitButton.p_resizeBy2(m_headerBg.p_height()*0.6f/m_exitButton.p_height(),true,true);
		m_exitButton.p_setPosition(m_headerBg.p_width()-m_headerBg.p_height()*0.5f,m_headerBg.p_height()*0.5f);
		m_headerBg.p_addChild(m_exitButton);
		m_verticalSpacing=m_headerBg.p_height()*0.05f;
		m_buttonContainer=(new c_Node2d()).m_Node2d_new();
		// With zero height and a bottom anchor, the container's top starts at its bottom, so the
		// content area first reaches down to the bottom margin. For example, with height 600 and a
		// 40-high header at y=4, spacing is 2 and the content runs from 46 to 596, a height of
		// 550.
		m_buttonContainer.p_setSize(10.0f,.0f,true,true);
		m_buttonContainer.p_setAnchorPoint(0.5f,1.0f);
		m_buttonContainer.p_setPosition(t_standardWidth*0.5f,t_standardHeight-m_verticalSpacing);
		p_addChild(m_buttonContainer);
		m_content=(new c_Node2d()).m_Node2d_new();
		float t_useableTop=m_headerBg.p_bottom()+m_verticalSpacing;
		float t_useableBottom=m_buttonContainer.p_top()-m_verticalSpacing;
		m_content.p_setSize(m_bg.p_width()*0.95f,t_useableBottom-t_useableTop,true,true);
		m_content.p_setAnchorPoint(0.5f,0.0f);
		m_content.p_setPosition(t_standardWidth*0.5f,t_useableTop);
		p_addChild(m_content);
		return this;
	}
	public final c_ModalDialog m_ModalDialog_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Adding the same node twice is ignored. A repeated id is reported as an error. Requires
	 * m_content, so only the full constructor prepares the dialog for this.
	 */
	public final void p_addButton(String t_id,c_Node2d t_button){
		if(!m_buttons.p_Contains8(t_button)){
			if(m_buttonIds.p_ContainsString(t_id)){
				bb_std_lang.error("ERROR: Button id "+t_id+" is not unique");
			}
			m_buttons.p_Add3(t_button);
			m_buttonIds.p_AddString(t_id);
			float t_buttonHeight=c_UIGraphics.m_SAFE_HEIGHT()*0.055f;
			float t_padding=c_UIGraphics.m_SAFE_HEIGHT()*0.02f;
			float t_widthScale=m_content.p_width()/t_button.p_width();
			float t_heightScale=t_buttonHeight/t_button.p_height();
			// Uses the smaller scale, so the button fits both the row height and the content
			// width.
			float t_scale=bb_math.g_Min2(t_heightScale,t_widthScale);
			t_button.p_resizeBy2(t_scale,true,true);
			m_buttonContainer.p_addChild(t_button);
			// The container height is n button heights plus n−1 paddings plus a 0.75-height
			// margin. For example, with a safe height of 1000 (button 55, padding 20), two buttons
			// give 110+20+41.25=171.25.
			m_buttonContainer.p_setSize(m_content.p_width(),m_buttons.p_Size()*t_buttonHeight+(m_buttons.p_Size()-1)*t_padding+t_buttonHeight*0.75f,false,false);
			// The content area shrinks by the amount the bottom-anchored container grew, keeping
			// m_verticalSpacing between them.
			m_content.p_setSize(m_content.p_width(),m_buttonContainer.p_top()-m_verticalSpacing-m_content.p_top(),false,true);
			for(int t_i=0;t_i<m_buttons.p_Size();t_i=t_i+1){
				// All buttons are repositioned, because each one's slot depends only on its index.
				// With the numbers above, the centres sit at y=27.5 and 102.5.
				m_buttons.p_Get2(t_i).p_setPosition(m_buttonContainer.p_width()*0.5f,t_i*t_buttonHeight+t_i*t_padding+t_buttonHeight*0.5f);
			}
		}
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node2){
		if(t_action==m_scaleAction){
			// Only a finished close animation hides the dialog. A finished open animation needs no
			// further work.
			if(!m_showIsOn){
				p_visible2(false);
				p_setSize(m_standardWidth,m_standardHeight,true,true);
				if(p_scene()!=null){
					p_scene().p_removeAsModalInputReceiver(this);
				}
			}
		}
	}
}
