/*
 * Gives the action framework simple motion physics. Each step adds acceleration times the elapsed
 * seconds to the node's speed and clamps it, then adds speed times seconds to the position and
 * clamps that. Activation clamps the incoming speed once, so the node starts within the speed
 * bounds.
 */
package com.valnomex.ring4;

/**
 * Moves a node by its speed (units a second) while an acceleration changes that speed. The speed
 * and the position stay inside their bounds; the action completes when the speed is zero.
 */
class c_AccelerateAction extends c_Action{
	float m__accelX=0.0f;
	float m__accelY=0.0f;
	/**
	 * The default bounds of ±2e6 are wide enough to act as no limit.
	 */
	float[] m__speedBounds=new float[]{-2e+06f,-2e+06f,2e+06f,2e+06f};
	float[] m__positionBounds=new float[]{-2e+06f,-2e+06f,2e+06f,2e+06f};
	c_IActionCallback m__receiver=null;
	public final c_AccelerateAction m_AccelerateAction_new(float t_accelX,float t_accelY,c_IActionCallback t_receiver){
		super.m_Action_new();
		p_init7(t_accelX,t_accelY);
		m__receiver=t_receiver;
		return this;
	}
	public final void p_init7(float t_accelX,float t_accelY){
		m__accelX=t_accelX;
		m__accelY=t_accelY;
	}
	public final void p_setSpeedBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		m__speedBounds=new float[]{t_minX,t_minY,t_maxX,t_maxY};
	}
	public final void p_setPositionBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		m__positionBounds=new float[]{t_minX,t_minY,t_maxX,t_maxY};
	}
	public final void p_onActivated(c_Node2d t_node){
		p_clampSpeed(t_node);
	}
	public final void p_clampSpeed(c_Node2d t_node){
		t_node.m_speed.m_x=bb_math.g_Clamp2(t_node.m_speed.m_x,m__speedBounds[0],m__speedBounds[2]);
		t_node.m_speed.m_y=bb_math.g_Clamp2(t_node.m_speed.m_y,m__speedBounds[1],m__speedBounds[3]);
	}
	public final boolean p_isDone(c_Node2d t_node,int t_deltaMs){
		// Completion needs an exact zero speed. With nonzero acceleration this happens only when a
		// bound clamps the speed to 0; for example, a minimum x speed of 0 with negative x
		// acceleration stops the node.
		if(t_node.m_speed.m_x!=0.0f || t_node.m_speed.m_y!=0.0f){
			return false;
		}
		p_complete(t_node,m__receiver);
		return true;
	}
	public final void p_doStep(c_Node2d t_node,int t_deltaMs){
		// For example, a 16 ms step with accelX 500 adds 8 to the x speed, then moves x by the new
		// speed times 0.016.
		float t_s=t_deltaMs/1000.0f;
		t_node.m_speed.m_x+=m__accelX*t_s;
		t_node.m_speed.m_y+=m__accelY*t_s;
		p_clampSpeed(t_node);
		float t_x=bb_math.g_Clamp2(t_node.p_x()+t_node.m_speed.m_x*t_s,m__positionBounds[0],m__positionBounds[2]);
		float t_y=bb_math.g_Clamp2(t_node.p_y()+t_node.m_speed.m_y*t_s,m__positionBounds[1],m__positionBounds[3]);
		t_node.p_setPosition(t_x,t_y);
	}
}
