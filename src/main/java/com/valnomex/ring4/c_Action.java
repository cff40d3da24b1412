package com.valnomex.ring4;

/**
 * A change a node makes over time. Each update asks p_isDone, which on completion finishes the
 * change, starts the chained action and tells its receiver; otherwise p_doStep moves it on.
 * m_isDead marks an action that its node drops after its completion.
 */
abstract class c_Action{
	boolean m_isDead=false;
	c_Action m__nextAction=null;
	c_Node2d m__nextNode=null;
	public final c_Action m_Action_new(){
		return this;
	}
	public abstract void p_onActivated(c_Node2d t_node);
	public abstract boolean p_isDone(c_Node2d t_node,int t_deltaMs);
	public abstract void p_doStep(c_Node2d t_node,int t_deltaMs);
	/**
	 * The action to start on t_node once this one completes.
	 */
	public final void p_setNextAction(c_Action t_action,c_Node2d t_node){
		m__nextAction=t_action;
		m__nextNode=t_node;
	}
	/**
	 * Starts the chained action and tells the receiver that this one is complete.
	 */
	public final void p_complete(c_Node2d t_node,c_IActionCallback t_receiver){
		if(m__nextAction!=null){
			m__nextNode.p_addAction(m__nextAction);
		}
		if(t_receiver!=null){
			t_receiver.p_onActionComplete(this,t_node);
		}
	}
	public final c_Action p_nextAction(){
		return m__nextAction;
	}
	public final c_Node2d p_nextNode(){
		return m__nextNode;
	}
}
