package com.valnomex.ring4;

class c_UIGraphics{
	static final int[] m_COLOR_BLACK=new int[]{0,0,0};
	static final int[] m_COLOR_WHITE=new int[]{255,255,255};
	static final int[] m_COLOR_GREY_64=new int[]{64,64,64};
	static final int[] m_COLOR_GREY_96=new int[]{96,96,96};
	static final int[] m_COLOR_GREY_128=new int[]{128,128,128};
	static final int[] m_COLOR_GREY_192=new int[]{192,192,192};
	static final int[] m_COLOR_GREY_248=new int[]{248,248,248};
	static final int[] m_COLOR_W_PURPLE=new int[]{142,68,173};
	/**
	 * The host's screen has no notch or system bars, so nothing is kept free at the top.
	 */
	public static float m_SAFE_TOP(){
		return 0.0f;
	}
	public static float m_SAFE_BOTTOM(){
		return 0.0f;
	}
	public static float m_SAFE_HEIGHT(){
		return bb_app.g_DeviceHeight()-m_SAFE_TOP()-m_SAFE_BOTTOM();
	}
}
