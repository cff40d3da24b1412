package com.valnomex.ring4;

/**
 * A layer over a part of the screen where a hand shows the player what to do.
 */
class c_TutorialLayer extends c_Node2d{
	c_Hand m_hand=null;
	/**
	 * The callback is for a tutorial's callouts; this layer shows only the hand.
	 */
	public final c_TutorialLayer m_TutorialLayer_new(float t_width,float t_height,c_ITutorialCallback t_callback){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_hand=new c_Hand().m_Hand_new(bb_app.g_DeviceHeight()*0.08f,20.0f,this);
		m_hand.p_visible2(false);
		p_addChild(m_hand);
		return this;
	}
	public final void p_doTapAt(float t_x,float t_y,boolean t_repeat){
		m_hand.p_doTapAt(t_x,t_y,t_repeat);
	}
	public final void p_doDrag(c_ArrayList14 t_points,boolean t_dragWithTap,boolean t_repeat){
		m_hand.p_doDrag(t_points,t_dragWithTap,t_repeat);
	}
	public final void p_hideHand(){
		m_hand.p_removeAllActions();
		m_hand.p_visible2(false);
	}
}
