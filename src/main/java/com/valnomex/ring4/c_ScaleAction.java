/*
 * Animates a node's size from its size at activation to that size times a final scale, over a set
 * time along a tween curve. p_onActivated records the start size and resets the clock, and
 * p_doStep advances the clock and resizes. When time is up, p_isDone snaps to the final scale,
 * chains any next action onto its node and notifies the callback. A single factor can drive both
 * axes, or X and Y can be tweened separately.
 */
package com.valnomex.ring4;

class c_ScaleAction extends c_Action{
	float m__finalScaleX=0.0f;
	float m__finalScaleY=0.0f;
	int m__timeMs=0;
	c_IActionCallback m__callbackReceiver=null;
	int m__tween=0;
	boolean m__isLockedAspectRatio=false;
	float m__startWidth=0.0f;
	float m__startHeight=0.0f;
	int m__elapsedTime=0;
	boolean m__scaleChildren=true;
	boolean m__repositionChildren=true;
	public final void p_init2(float t_finalScaleX,float t_finalScaleY,int t_timeMs,c_IActionCallback t_receiver,int t_tween){
		m__finalScaleX=t_finalScaleX;
		m__finalScaleY=t_finalScaleY;
		m__timeMs=t_timeMs;
		m__callbackReceiver=t_receiver;
		m__tween=t_tween;
		// init2 clears the lock; init3 sets it afterwards so one factor drives both axes.
		m__isLockedAspectRatio=false;
	}
	public final void p_init3(float t_finalScale,int t_timeMs,c_IActionCallback t_receiver,int t_tween){
		p_init2(t_finalScale,t_finalScale,t_timeMs,t_receiver,t_tween);
		m__isLockedAspectRatio=true;
	}
	public final c_ScaleAction m_ScaleAction_new(float t_finalScale,int t_timeMs,c_IActionCallback t_receiver,int t_tween){
		super.m_Action_new();
		p_init3(t_finalScale,t_timeMs,t_receiver,t_tween);
		return this;
	}
	public final c_ScaleAction m_ScaleAction_new2(float t_finalScaleX,float t_finalScaleY,int t_timeMs,c_IActionCallback t_receiver,int t_tween){
		super.m_Action_new();
		p_init2(t_finalScaleX,t_finalScaleY,t_timeMs,t_receiver,t_tween);
		return this;
	}
	public final c_ScaleAction m_ScaleAction_new3(){
		super.m_Action_new();
		return this;
	}
	public final void p_onActivated(c_Node2d t_node){
		m__startWidth=t_node.p_width();
		m__startHeight=t_node.p_height();
		m__elapsedTime=0;
	}
	public final void p_setScale(c_Node2d t_node,float t_scaleX,float t_scaleY){
		// Scales from the recorded start size, not the current size, so successive steps do not
		// compound.
		t_node.p_setSize(m__startWidth*t_scaleX,m__startHeight*t_scaleY,m__scaleChildren,m__repositionChildren);
	}
	public final boolean p_isDone(c_Node2d t_node,int t_delta){
		// The exact final scale is set here because the last stepped value may not land on it.
		if(m__elapsedTime>=m__timeMs){
			p_setScale(t_node,m__finalScaleX,m__finalScaleY);
			if(p_nextAction()!=null){
				p_nextNode().p_addAction(p_nextAction());
			}
			if((m__callbackReceiver)!=null){
				m__callbackReceiver.p_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
	public final void p_doStep(c_Node2d t_node,int t_delta){
		m__elapsedTime+=t_delta;
		// The tween starts at 1.0 and changes by finalScale-1 over m__timeMs. A result at or below
		// zero becomes 0.001, so shrinking to 0 or an undershooting curve never gives a zero or
		// negative size.
		float t_k=bb_tweening.g_Tweening(m__tween,m__elapsedTime,1.0f,m__finalScaleX-1.0f,m__timeMs);
		if(t_k<=0.0f){
			t_k=0.001f;
		}
		float t_k2=0.0f;
		if(!m__isLockedAspectRatio){
			float t_k3=bb_tweening.g_Tweening(m__tween,m__elapsedTime,1.0f,m__finalScaleY-1.0f,m__timeMs);
			if(t_k3<=0.0f){
				t_k3=0.001f;
			}
			t_k2=t_k3;
		}else{
			t_k2=t_k;
		}
		p_setScale(t_node,t_k,t_k2);
	}
}
