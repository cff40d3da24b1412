/*
 * Builds a modal dialog asking the player to rate the game, with "rate" and "close" buttons and a
 * centred message in the current UI language. The message and header depend on
 * bb_.g_ratingInvitationMode. Mode 0 appends a coin-reward sentence with the amount "25" formatted
 * in. Any other mode appends a free-invitation sentence and retitles the header.
 */
package com.valnomex.ring4;

class c_RateUsDialog extends c_ModalDialog{
	public final c_RateUsDialog m_RateUsDialog_new(float t_safeWidth,float t_safeHeight,String t_title,c_IDialogCallback t_callback){
		super.m_ModalDialog_new(t_safeWidth,t_safeHeight,t_title,t_callback);
		p_addButton("rate",new c_RoundedButton().m_RoundedButton_new(100.0f,25.0f,c_UIText.m_rate[bb_director.g_uiLanguageId],bb_.g_thinFont,bb_std_lang.emptyIntArray,c_ImageManager.m_SK_OK_BUTTON_COLOR,bb_std_lang.emptyIntArray,0.2f));
		p_addButton("close",new c_RoundedButton().m_RoundedButton_new(100.0f,25.0f,c_UIText.m_close[bb_director.g_uiLanguageId],bb_.g_thinFont,bb_std_lang.emptyIntArray,c_UIGraphics.m_COLOR_GREY_192,bb_std_lang.emptyIntArray,0.2f));
		// Label scale that makes the text height 3.5% of the safe screen height, relative to
		// thinFont's own glyph height.
		float t_fontSize=c_UIGraphics.m_SAFE_HEIGHT()*0.035f*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER/bb_.g_thinFont.p_GetFontHeight();
		String t_message=c_UIText.m_rateInvitationStart[bb_director.g_uiLanguageId];
		if(bb_.g_ratingInvitationMode==0){
			t_message+=bb_utilities.g_formatString(c_UIText.m_rateInvitationWithCoins[bb_director.g_uiLanguageId],new String[]{"25"});
		}else{
			t_message+=c_UIText.m_rateInvitationFree[bb_director.g_uiLanguageId];
			m_headerLabel.p_setText2(c_UIText.m_rate[bb_director.g_uiLanguageId],"");
		}
		// The message wraps at 90% of the content width and is centred in the content area.
		c_Label t_text=new c_Label().m_Label_new(t_message,bb_.g_thinFont,t_fontSize,2,false,false,m_content.p_width()*0.9f,0.0f,"");
		t_text.p_setColor2(c_ImageManager.m_SK_DIALOG_TEXT_COLOR);
		t_text.p_setPosition(m_content.p_width()*0.5f,m_content.p_height()*0.5f);
		m_content.p_addChild(t_text);
		return this;
	}
	public final c_RateUsDialog m_RateUsDialog_new2(){
		super.m_ModalDialog_new2();
		return this;
	}
}
