/*
 * Fades a node's alpha linearly from its value at activation to a target over a time given in
 * seconds. When it finishes it sets the exact target, queues any chained action and notifies the
 * callback.
 */
package com.valnomex.ring4;

class c_FadeAction extends c_Action{
	float m__finalAlpha=.0f;
	int m__timeMs=0;
	c_IActionCallback m__receiver=null;
	int m__elapsedTime=0;
	float m__origAlpha=.0f;
	float m__rate=.0f;
	public final void p_init6(float finalAlpha,float time,c_IActionCallback callback){
		this.m__finalAlpha=finalAlpha;
		this.m__timeMs=(int)(time*1E+03f);
		this.m__receiver=callback;
	}
	public final c_FadeAction m_FadeAction_new(float finalAlpha,float time,c_IActionCallback callback){
		super.m_Action_new();
		this.p_init6(finalAlpha,time,callback);
		return this;
	}
	public final c_FadeAction m_FadeAction_new2(){
		super.m_Action_new();
		return this;
	}
	@Override
	public final void p_onActivated(c_Node2d node){
		this.m__elapsedTime=0;
		this.m__origAlpha=node.p_alpha();
		// Per-millisecond change: from 1 to 0 over 500 ms gives -0.002, so alpha is 0.5 after 250
		// ms.
		this.m__rate=(this.m__finalAlpha-this.m__origAlpha)/this.m__timeMs;
	}
	@Override
	public final boolean p_isDone(c_Node2d node,int deltaTime){
		if(this.m__elapsedTime>=this.m__timeMs){
			node.p_setAlpha(this.m__finalAlpha,true);
			if(this.p_nextAction()!=null){
				this.p_nextNode().p_addAction(this.p_nextAction());
			}
			if(this.m__receiver!=null){
				this.m__receiver.p_onActionComplete(this,node);
			}
			return true;
		}
		return false;
	}
	@Override
	public final void p_doStep(c_Node2d node,int deltaTime){
		this.m__elapsedTime+=deltaTime;
		node.p_setAlpha(this.m__origAlpha+this.m__rate*this.m__elapsedTime,true);
	}
}
