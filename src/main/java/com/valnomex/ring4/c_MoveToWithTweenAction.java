/*
 * Moves a node in a straight line from wherever it stands when the action activates to a fixed
 * destination over m__timeMs, easing each axis through bb_tweening.g_Tweening. When the duration
 * is reached, p_isDone snaps the node exactly onto the destination, hands any chained action to
 * its node, and notifies the callback receiver.
 */
package com.valnomex.ring4;

class c_MoveToWithTweenAction extends c_Action{
	float m__destX = .0f;
	float m__destY = .0f;
	int m__timeMs = 0;
	c_IActionCallback m__callbackReceiver = null;
	int m__tween = 0;
	int m__elapsedTime = 0;
	float m__startX = .0f;
	float m__startY = .0f;
	public final void p_init2(float t_destX,float t_destY,int t_timeMs,c_IActionCallback t_callbackReceiver,int t_tween){
		this.m__destX=t_destX;
		this.m__destY=t_destY;
		this.m__timeMs=t_timeMs;
		this.m__callbackReceiver=t_callbackReceiver;
		this.m__tween=t_tween;
		// Clearing m_isDead lets a finished action be reinitialised and run again.
		m_isDead=false;
	}
	public final c_MoveToWithTweenAction m_MoveToWithTweenAction_new(float t_destX,float t_destY,int t_timeMs,c_IActionCallback t_callbackReceiver,int t_tween){
		super.m_Action_new();
		p_init2(t_destX,t_destY,t_timeMs,t_callbackReceiver,t_tween);
		return this;
	}
	public final c_MoveToWithTweenAction m_MoveToWithTweenAction_new2(){
		super.m_Action_new();
		return this;
	}
	/**
	 * The start point is read when the action activates, not when it is created, so earlier moves
	 * are taken into account.
	 */
	public final void p_onActivated(c_Node2d t_node){
		m__elapsedTime=0;
		m__startX=t_node.p_x();
		m__startY=t_node.p_y();
	}
	public final boolean p_isDone(c_Node2d t_node,int t_deltaMillis){
		// The last p_doStep can pass the duration, so the exact destination is set here to remove
		// any overshoot.
		if(m__elapsedTime>=m__timeMs){
			t_node.p_setPosition(m__destX,m__destY);
			if(p_nextAction()!=null){
				p_nextNode().p_addAction(p_nextAction());
			}
			if(m__callbackReceiver!=null){
				m__callbackReceiver.p_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
	public final void p_doStep(c_Node2d t_node,int t_deltaMillis){
		m__elapsedTime+=t_deltaMillis;
		int t_param0=m__tween;
		float t_param1=m__elapsedTime;
		float t_param2=m__startX;
		// The tween takes a start value and a change. For example, moving from x=100 to 300 passes
		// 100 and 200.
		float t_param3=m__destX-t_param2;
		int t_param4=m__timeMs;
		float t_x=bb_tweening.g_Tweening(t_param0,t_param1,t_param2,t_param3,t_param4);
		int t_param02=m__tween;
		float t_param12=m__elapsedTime;
		float t_param22=m__startY;
		float t_param32=m__destY-t_param22;
		int t_param42=m__timeMs;
		float t_y=bb_tweening.g_Tweening(t_param02,t_param12,t_param22,t_param32,t_param42);
		t_node.p_setPosition(t_x,t_y);
	}
}
