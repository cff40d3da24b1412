/*
 * Reads input from one shared device by key code. Joystick buttons map to codes from 256 and
 * touches to codes from 384, so touch 2 is key 386.
 */
package com.valnomex.ring4;

class bb_input{
	static c_InputDevice g_device;
	public static void g_SetInputDevice(c_InputDevice t_device){
		g_device=t_device;
	}
	public static int g_KeyHit(int t_key){
		return g_device.p_KeyHit(t_key);
	}
	/**
	 * Joystick unit u's button b is key 256+u*32+b.
	 */
	public static int g_JoyHit(int t_button,int t_unit){
		return g_device.p_KeyHit(256+t_unit*32+t_button);
	}
	public static int g_TouchHit(int t_index){
		return g_device.p_KeyHit(384+t_index);
	}
	public static int g_TouchDown(int t_index){
		// Turns the device's boolean key state into 1 or 0.
		return g_device.p_KeyDown(384+t_index) ? 1 : 0;
	}
	public static float g_TouchX(int t_index){
		return g_device.m__touchX[t_index];
	}
	public static float g_TouchY(int t_index){
		return g_device.m__touchY[t_index];
	}
}
