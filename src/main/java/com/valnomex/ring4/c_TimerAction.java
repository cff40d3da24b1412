/*
 * A countdown action: doStep adds each frame's delta to the elapsed time, and isDone reports true
 * and notifies the receiver once the elapsed time reaches the target. A zero time finishes on the
 * first check.
 */
package com.valnomex.ring4;

/**
 * Completes after a time; a repeating timer starts again on completion.
 */
class c_TimerAction extends c_Action{
	int m__timeMs=0;
	int m__id=0;
	c_IActionCallback m__receiver=null;
	boolean m__repeat=false;
	int m__elapsedTime=0;
	public final c_TimerAction m_TimerAction_new(int t_timeMs,int t_id,c_IActionCallback t_receiver,boolean t_repeat){
		super.m_Action_new();
		m__timeMs=t_timeMs;
		m__id=t_id;
		m__receiver=t_receiver;
		m__repeat=t_repeat;
		return this;
	}
	public final int p_getId(){
		return m__id;
	}
	public final void p_onActivated(c_Node2d t_node){
		m__elapsedTime=0;
	}
	public final boolean p_isDone(c_Node2d t_node,int t_deltaMs){
		if(m__elapsedTime<m__timeMs){
			return false;
		}
		p_complete(t_node,m__receiver);
		// Adding itself back to the node is what makes it repeat; this round still reports done.
		if(m__repeat){
			t_node.p_addAction(this);
		}
		return true;
	}
	public final void p_doStep(c_Node2d t_node,int t_deltaMs){
		m__elapsedTime+=t_deltaMs;
	}
}
