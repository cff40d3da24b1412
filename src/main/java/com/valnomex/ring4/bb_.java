/*
 * Holds the game's shared globals and its two entry points. bbInit resets every module's globals,
 * and bbMain then builds the game activity. The order matters: bbInit creates the graphics context
 * and the async source list, and later code such as bb_graphics and bb_asyncevent uses them
 * without null checks.
 */
package com.valnomex.ring4;

class bb_{
	static c_BitmapFont g_thinFont;
	static c_AdManager g_adManager;
	static c_PurchaseManager g_purchaseManager;
	static boolean g_isPayingUser;
	static BBLocalNotifications g_localNotifications;
	static int g_ratingInvitationMode;
	static boolean g_ratingInvitationShown;
	static int g_interstitialCountdown;
	static int g_interstitialFrequency;
	static String[] g_marketUriBase;
	static String[] g_packageId;
	static int g_SOUND_FOR_UI_BUTTONS;
	static int g_SOUND_FOR_KEYBOARD_TILE;
	static int g_SOUND_FOR_CORRECT_WORD;
	static int g_SOUND_FOR_INAPP;
	/**
	 * The whole start-up is the construction of the activity, and the method always returns 0.
	 */
	public static int bbMain(){
		new c_GameActivity().m_GameActivity_new();
		return 0;
	}
	/**
	 * Sets every global of the program to its first value; the host calls it before bbMain.
	 */
	public static int bbInit(){
		bb_app.g__app=null;
		bb_graphics.g_device=null;
		bb_graphics.g_renderDevice=null;
		bb_graphics.g_context=new c_GraphicsContext().m_GraphicsContext_new();
		bb_audio.g_device=null;
		bb_input.g_device=null;
		bb_asyncevent.g__sources=new java.util.ArrayList<c_IAsyncEventSource>();
		// The seed is fixed, so bb_random gives the same sequence on every run until something
		// assigns g_Seed.
		bb_random.g_Seed=1234;
		bb_director.g_activeScene=null;
		bb_director.g_activity=null;
		bb_director.g_imagePool=null;
		bb_director.g_scrollThreshold=0.0f;
		bb_director.g_sharedPreferences=null;
		bb_director.g_soundManager=null;
		bb_director.g_uiLanguageId=-1;
		bb_uigraphics.g_smallFont=null;
		bb_uigraphics.g_boldFont=null;
		bb_textmanager.g_FONT_HEIGHT_MULTIPLIER=1.0f;
		c_Data.m_puzzles=null;
		bb_.g_thinFont=null;
		bb_.g_adManager=null;
		bb_.g_purchaseManager=null;
		bb_.g_isPayingUser=false;
		bb_.g_localNotifications=null;
		bb_.g_ratingInvitationMode=0;
		bb_.g_ratingInvitationShown=false;
		// The countdown starts equal to the frequency, 3.
		bb_.g_interstitialCountdown=3;
		bb_.g_interstitialFrequency=3;
		// These two arrays are indexed alike: index 0 holds an empty string and index 1 the real
		// value, which is the entry c_Data.m_getSku reads from g_packageId.
		bb_.g_marketUriBase=new String[]{"","market://details?id="};
		bb_.g_packageId=new String[]{"","com.valnomex.ring4"};
		bb_.g_SOUND_FOR_UI_BUTTONS=0;
		bb_.g_SOUND_FOR_KEYBOARD_TILE=1;
		bb_.g_SOUND_FOR_CORRECT_WORD=9;
		bb_.g_SOUND_FOR_INAPP=6;
		return 0;
	}
}
