/*
 * Holds a font height multiplier shared by text code; bbInit sets it to 1.
 */
package com.valnomex.ring4;

class bb_textmanager{
	static float g_FONT_HEIGHT_MULTIPLIER;
}
