package com.valnomex.ring4;

class bb_app{
	static c_App g__app;
	static int g__devWidth;
	static int g__devHeight;
	public static int g_DeviceWidth(){
		return g__devWidth;
	}
	public static int g_DeviceHeight(){
		return g__devHeight;
	}
	public static int g_Millisecs(){
		return BBGame.Game().Millisecs();
	}
	public static String g_LoadState(){
		return BBGame.Game().LoadState();
	}
	public static void g_SaveState(String t_state){
		BBGame.Game().SaveState(t_state);
	}
	public static String g_LoadString(String t_path){
		return BBGame.Game().LoadString(t_path);
	}
	/**
	 * Year, month, day, hours, minutes, seconds and milliseconds.
	 */
	public static int[] g_GetDate2(){
		int[] t_date=new int[7];
		BBGame.Game().GetDate(t_date);
		return t_date;
	}
	/**
	 * Reads the window's size. The host's window never changes size, so there is no change to
	 * report to the app.
	 */
	public static void g_ValidateDeviceWindow(boolean t_notifyApp){
		g__devWidth=BBGame.Game().GetDeviceWidth();
		g__devHeight=BBGame.Game().GetDeviceHeight();
	}
	/**
	 * The host has one display mode, the device's own size.
	 */
	public static int[][] g_EnumDisplayModes(){
		return new int[][]{{BBGame.Game().GetDeviceWidth(),BBGame.Game().GetDeviceHeight()}};
	}
	public static void g_EndApp(){
		BBGame.Game().EndApp();
	}
}
