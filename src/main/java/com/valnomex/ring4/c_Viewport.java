package com.valnomex.ring4;

/**
 * The visible part of a scene: device-sized, its position the scroll offset of the scene's
 * content.
 */
class c_Viewport extends c_Node2d{
	public final c_Viewport m_Viewport_new(){
		super.m_Node2d_new();
		p_setSize(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),false,false);
		p_setAnchorPoint(0.0f,0.0f);
		return this;
	}
}
