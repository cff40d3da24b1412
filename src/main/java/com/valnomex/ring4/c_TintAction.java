/*
 * A colour tween: on activation the node takes the start colour, each step blends linearly toward
 * the end colour by the elapsed fraction, and once the time is up the node gets the exact end
 * colour and the receiver is notified. Colours are read as three channels.
 */
package com.valnomex.ring4;

/**
 * Moves a node's colour from one to another over a time in seconds.
 */
class c_TintAction extends c_Action{
	int[] m__from=bb_std_lang.emptyIntArray;
	int[] m__to=bb_std_lang.emptyIntArray;
	int m__timeMs=0;
	c_IActionCallback m__receiver=null;
	int m__elapsedTime=0;
	public final c_TintAction m_TintAction_new(int[] t_from,int[] t_to,float t_time,c_IActionCallback t_receiver){
		super.m_Action_new();
		p_init8(t_from,t_to,t_time,t_receiver);
		return this;
	}
	public final void p_init8(int[] t_from,int[] t_to,float t_time,c_IActionCallback t_receiver){
		m__from=t_from;
		m__to=t_to;
		// Seconds become milliseconds with the fraction truncated: 0.25 gives 250.
		m__timeMs=(int)(t_time*1000.0f);
		m__receiver=t_receiver;
	}
	public final void p_onActivated(c_Node2d t_node){
		m__elapsedTime=0;
		t_node.p_setColor2(m__from);
	}
	public final boolean p_isDone(c_Node2d t_node,int t_deltaMs){
		if(m__elapsedTime<m__timeMs){
			return false;
		}
		t_node.p_setColor2(m__to);
		p_complete(t_node,m__receiver);
		return true;
	}
	public final void p_doStep(c_Node2d t_node,int t_deltaMs){
		m__elapsedTime+=t_deltaMs;
		// Capping the fraction at 1 keeps a late step from passing the end colour.
		float t_f=bb_math.g_Min2(1.0f,(float)m__elapsedTime/m__timeMs);
		int[] t_color=new int[3];
		for(int t_i=0;t_i<3;t_i=t_i+1){
			// Each channel moves by the truncated share of its difference: from 0 to 255 at f=0.5
			// gives 0+(int)127.5=127.
			t_color[t_i]=m__from[t_i]+(int)((m__to[t_i]-m__from[t_i])*t_f);
		}
		t_node.p_setColor2(t_color);
	}
}
