/*
 * A closable popup node that grows in or shrinks out with a scale animation and tells a tutorial
 * callback once it has finished closing. p_show starts the animation. p_receiveInput closes the
 * popup on Escape, joystick button 6, the back key or a touch inside it. p_onActionComplete clears
 * the animation flag, sets visibility and fires the callback.
 */
package com.valnomex.ring4;

class c_Callout extends c_Node2d implements c_IActionCallback,c_IUserInputReceiver
{
	boolean m_closable;
	boolean m_isAnimating;
	boolean m_isOut;
	float m_originalHeight;
	c_ITutorialCallback m_callback;
	public c_Callout()
	{
		m_closable=true;
		m_isAnimating=false;
		m_isOut=false;
		m_originalHeight=0.0f;
		m_callback=null;
	}
	public final void p_show(boolean t_shows){
		// Calls made during an animation are dropped, so m_isAnimating has to be cleared in
		// p_onActionComplete.
		if(m_isAnimating){
			return;
		}
		this.p_removeAllActions();
		m_isAnimating=true;
		m_isOut=!t_shows;
		if(t_shows){
			this.p_visible2(true);
			// The node is first shrunk to 10% of m_originalHeight, so the 10x scale action brings
			// it back to exactly m_originalHeight.
			this.p_resizeBy2(m_originalHeight*0.1f/this.p_height(),true,true);
			this.p_addAction(new c_ScaleAction().m_ScaleAction_new(10.0f,250,this,23));
		}else{
			this.p_addAction(new c_ScaleAction().m_ScaleAction_new(0.1f,250,this,22));
		}
	}
	public final boolean p_receiveInput(){
		if(this.p_visible() && m_closable){
			if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false) || bb_input.g_TouchHit(0)!=0 && this.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				this.p_show(false);
				return true;
			}
		}
		return false;
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		m_isAnimating=false;
		// The node stays visible through the whole shrink and is hidden only here, at the end.
		this.p_visible2(!m_isOut);
		if(m_isOut && (m_callback)!=null){
			m_callback.p_onCalloutClosed();
		}
	}
}
