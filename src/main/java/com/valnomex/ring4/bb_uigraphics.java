/*
 * Holds two shared interface fonts, which bbInit sets to null.
 */
package com.valnomex.ring4;

class bb_uigraphics{
	static c_BitmapFont g_smallFont;
	static c_BitmapFont g_boldFont;
}
