/*
 * Shared colour constants, each an RGB triple of ints from 0 to 255. They go to p_setColor2, whose
 * node hands the three channels to g_SetColor when drawing.
 */
package com.valnomex.ring4;

class c_ImageManager{
	/**
	 * Seven colours in one array, each entry itself a three-int RGB colour.
	 */
	static final int[][] m_PALETTE=new int[][]{{231,76,60},{230,126,34},{241,196,15},{46,204,113},{26,188,156},{52,152,219},{155,89,182}};
	static final int[] m_SK_COIN_COLOR=new int[]{255,193,7};
	static final int[] m_SK_DIALOG_TEXT_COLOR=new int[]{64,64,64};
	/**
	 * Three colours, one per entry, unlike the single-colour constants around it.
	 */
	static final int[][] m_SK_IAP_BTN_BIG_TEXT_COLORS=new int[][]{{46,204,113},{52,152,219},{231,76,60}};
	static final int[] m_SK_LOCKED_PUZZLE_COLOR=new int[]{120,120,120};
	static final int[] m_SK_UNLOCKED_PUZZLE_COLOR=new int[]{39,174,96};
	static final int[] m_SK_OK_BUTTON_COLOR=new int[]{39,174,96};
	static final int[] m_SK_PLAY_BUTTON_COLOR=new int[]{230,126,34};
	static final int[] m_SK_TILE_COLOR_DEFAULT=new int[]{255,255,255};
	static final int[] m_SK_TILE_COLOR_HIGHLIGHT=new int[]{243,156,18};
	/**
	 * The borders of images/square_rounded.png: left, right, top, bottom.
	 */
	static final int[] m_SQUARE_ROUNDED_SLICES=new int[]{24,24,24,24};
}
