/*
 * A modal dialog that shows an ad message, a rounded install button and a text label that acts as
 * a remind-later button, all placed in the content node set up by the base modal dialog. The
 * constructor sizes the text from the safe screen height relative to the thin font's own height,
 * so the text keeps the same on-screen size whatever the font's resolution. Input goes to the base
 * dialog first; after that, a touch on either button plays the UI sound, hides the dialog and
 * reports "install" or "pause ad" to the callback.
 */
package com.valnomex.ring4;

class c_CPAdDialog extends c_ModalDialog
{
	c_Label m_textLabel;
	c_RoundedButton m_downloadButton;
	c_Label m_pauseButton;
	public final c_CPAdDialog m_CPAdDialog_new(float t_wd,float t_hg,String t_title,String t_adText,c_IDialogCallback t_callback){
		super.m_ModalDialog_new(t_wd,t_hg,t_title,t_callback);
		c_Node2d t_content=m_content;
		// The target text height is 3.5% of the safe height times the global font multiplier. The
		// next line divides it by the font height to get a scale factor. For example, a safe
		// height of 1000, a multiplier of 1 and a font height of 50 give 35 / 50 = 0.7.
		float t_textProportion=c_UIGraphics.m_SAFE_HEIGHT()*0.035f*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER;
		t_textProportion/=bb_.g_thinFont.p_GetFontHeight();
		this.m_textLabel=new c_Label().m_Label_new(t_adText,bb_.g_thinFont,t_textProportion,2,false,false,t_content.p_width()*0.9f,0.0f,"");
		this.m_textLabel.p_setPosition(t_content.p_width()*0.5f,t_content.p_height()*0.32f);
		this.m_textLabel.p_setColor2(c_ImageManager.m_SK_DIALOG_TEXT_COLOR);
		t_content.p_addChild(this.m_textLabel);
		// The button is built at a nominal 100x25 and only reaches its real size through the scale
		// computed below.
		this.m_downloadButton=new c_RoundedButton().m_RoundedButton_new(100.0f,25.0f,c_UIText.m_install[bb_director.g_uiLanguageId],bb_.g_thinFont,bb_std_lang.emptyIntArray,c_ImageManager.m_SK_OK_BUTTON_COLOR,bb_std_lang.emptyIntArray,0.2f);
		// The smaller of two ratios wins: 5.5% of safe height over the button's height, or 80% of
		// content width over its width.
		float t_buttonScale=bb_math.g_Min2(c_UIGraphics.m_SAFE_HEIGHT()*0.055f/this.m_downloadButton.p_height(),t_content.p_width()*0.8f/this.m_downloadButton.p_width());
		this.m_downloadButton.p_resizeBy2(t_buttonScale,true,true);
		this.m_downloadButton.p_setPosition(t_content.p_width()*0.5f,t_content.p_height()*0.7f);
		t_content.p_addChild(this.m_downloadButton);
		// This is a plain Label, not a button. It works as one only because p_receiveInput
		// hit-tests its bounds. It may wrap at the full content width, while the message wraps at
		// 90%.
		this.m_pauseButton=new c_Label().m_Label_new(c_UIText.m_remind[bb_director.g_uiLanguageId],bb_.g_thinFont,t_textProportion,2,false,false,t_content.p_width(),0.0f,"");
		this.m_pauseButton.p_setPosition(t_content.p_width()*0.5f,t_content.p_height()*0.88f);
		this.m_pauseButton.p_setColor2(c_ImageManager.m_SK_DIALOG_TEXT_COLOR);
		t_content.p_addChild(this.m_pauseButton);
		return this;
	}
	public final c_CPAdDialog m_CPAdDialog_new2(){
		super.m_ModalDialog_new2();
		return this;
	}
	public final void p_setText(String t_text){
		this.m_textLabel.p_setText2(t_text,"");
	}
	public final boolean p_receiveInput(){
		// If the base dialog consumes the touch, neither button is checked.
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			if(this.m_downloadButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
				// The dialog is hidden before the callback runs, so a callback that shows it again
				// is not undone by this method.
				this.p_show(false);
				this.m_callback.p_onButtonPressed(this,"install");
				return true;
			}else{
				// This is reached only when the install button missed, so where the two overlap
				// the touch counts as "install".
				if(this.m_pauseButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
					this.p_show(false);
					this.m_callback.p_onButtonPressed(this,"pause ad");
					return true;
				}
			}
		}
		return false;
	}
}
