/*
 * Holds the audio device the host hands in; bbInit sets it to null.
 */
package com.valnomex.ring4;

class bb_audio{
	static gxtkAudio g_device;
	public static void g_SetAudioDevice(gxtkAudio t_device){
		g_device=t_device;
	}
}
