/*
 * Boots the app. It seeds randomness, loads sounds, sets up ads, reads whether the user has paid,
 * and opens either language selection or the title scene. The store is then prepared from the SKUs
 * in c_Data. Fonts and puzzles load only when a language id is already known, since the font
 * choice depends on that id. Both creation and resume clear delivered notifications.
 */
package com.valnomex.ring4;

class c_GameActivity extends c_MainActivity{
	public final c_GameActivity m_GameActivity_new(){
		super.m_MainActivity_new();
		return this;
	}
	public final void p_loadResources(){
		// Seeding from the current time gives each launch a different random sequence.
		bb_random.g_Seed=nuts.nativeTimeMs();
		// Sounds are registered under ids 0-3, 6, 7 and 9, which other code uses to play them.
		bb_director.g_soundManager.p_loadSound(0,"sounds/"+"click"+".ogg",0,1.0f);
		bb_director.g_soundManager.p_loadSound(1,"sounds/"+"click2"+".ogg",1,1.0f);
		bb_director.g_soundManager.p_loadSound(2,"sounds/"+"chime"+".ogg",2,1.0f);
		bb_director.g_soundManager.p_loadSound(3,"sounds/"+"rustle"+".ogg",3,1.0f);
		bb_director.g_soundManager.p_loadSound(6,"sounds/"+"coins"+".ogg",6,1.0f);
		bb_director.g_soundManager.p_loadSound(7,"sounds/"+"boing"+".ogg",7,1.0f);
		bb_director.g_soundManager.p_loadSound(9,"sounds/"+"ding"+".ogg",9,1.0f);
	}
	public final void p_loadFonts(){
		String path="fonts/roboto/roboto_black_63_white_euro.txt";
		// Chinese, Japanese and Korean use a single Noto font for all text
		if(bb_director.g_uiLanguageId==8 || bb_director.g_uiLanguageId==9 || bb_director.g_uiLanguageId==7){
			bb_textmanager.g_FONT_HEIGHT_MULTIPLIER=1.2f;
			String path2="";
			// Ids 7, 8 and 9 pick the zh, ja and ko font files, and one font then serves as small,
			// thin and bold.
			if(bb_director.g_uiLanguageId==7){
				path2="fonts/noto/noto_medium_white_46_zh.txt";
			}else if(bb_director.g_uiLanguageId==8){
				path2="fonts/noto/noto_medium_white_46_ja.txt";
			}else if(bb_director.g_uiLanguageId==9){
				path2="fonts/noto/noto_medium_white_42_ko.txt";
			}
			bb_uigraphics.g_smallFont=c_BitmapFont.m_Load(path2,false);
			c_DrawingPoint kerning=(new c_DrawingPoint()).m_DrawingPoint_new2();
			kerning.m_y=-6.0f;
			bb_uigraphics.g_smallFont.p_Kerning2(kerning);
			bb_.g_thinFont=bb_uigraphics.g_smallFont;
			bb_uigraphics.g_boldFont=bb_uigraphics.g_smallFont;
		}else{
			bb_textmanager.g_FONT_HEIGHT_MULTIPLIER=1.0f;
			// Id 2 swaps the bold font for the Cyrillic file; all other ids keep the default path.
			if(bb_director.g_uiLanguageId==2){
				path="fonts/roboto/roboto_black_70_white_cyr.txt";
			}
			bb_.g_thinFont=c_BitmapFont.m_Load("fonts/roboto/roboto_light_35_white_combined.txt",false);
			c_DrawingPoint kerning2=(new c_DrawingPoint()).m_DrawingPoint_new2();
			kerning2.m_y=-6.0f;
			bb_.g_thinFont.p_Kerning2(kerning2);
			bb_uigraphics.g_smallFont=c_BitmapFont.m_Load("fonts/roboto/roboto_regular_35_white_combined.txt",false);
			c_DrawingPoint kerning3=(new c_DrawingPoint()).m_DrawingPoint_new2();
			kerning3.m_y=-6.0f;
			bb_uigraphics.g_smallFont.p_Kerning2(kerning3);
			bb_uigraphics.g_boldFont=c_BitmapFont.m_Load(path,false);
			c_DrawingPoint kerning4=(new c_DrawingPoint()).m_DrawingPoint_new2();
			// The bold font gets a larger negative vertical kerning than the thin and small fonts.
			kerning4.m_y=-14.0f;
			bb_uigraphics.g_boldFont.p_Kerning2(kerning4);
		}
	}
	@Override
	public final int p_OnCreate(){
		super.p_OnCreate();
		bb_.g_ratingInvitationMode=1;
		this.p_loadResources();
		bb_.g_adManager=(new c_AdManager()).m_AdManager_new("com.valnomex.ring4.1");
		bb_.g_adManager.p_init();
		bb_.g_isPayingUser=bb_director.g_sharedPreferences.p_GetItem5("hadIAP",false);
		// A negative id means no language is chosen yet, so fonts and puzzles wait until the
		// language scene sets one.
		if(bb_director.g_uiLanguageId<0){
			bb_director.g_replaceScene(((new c_LanguageScene()).m_LanguageScene_new()),true,true);
		}else{
			this.p_loadFonts();
			c_Data.m_reloadPuzzles();
			bb_director.g_replaceScene(((new c_TitleScene()).m_TitleScene_new()),true,true);
		}
		bb_.g_purchaseManager=(new c_PurchaseManager()).m_PurchaseManager_new((new c_PurchaseDataProcessor()).m_PurchaseDataProcessor_new());
		String[] products=c_Data.m_getAllSkus();
		// Every SKU from c_Data is registered with type 1 before the store opens.
		bb_.g_purchaseManager.p_addProducts(products,1);
		bb_.g_purchaseManager.p_openStore();
		if(bb_.g_localNotifications!=null){
			bb_.g_localNotifications.removeDeliveredNotifications();
		}
		return 0;
	}
	@Override
	public final int p_OnResume(){
		if(bb_.g_localNotifications!=null){
			bb_.g_localNotifications.removeDeliveredNotifications();
		}
		return super.p_OnResume();
	}
}
