package com.valnomex.ring4;

/**
 * A node of a circular linked list of particles. Removed, it keeps its own links, so an
 * enumerator standing on it can move on.
 */
class c_Node8{
	c_Node8 m__succ=null;
	c_Node8 m__pred=null;
	c_Particle m__data=null;
	public final c_Node8 m_Node_new(c_Node8 t_succ,c_Node8 t_pred,c_Particle t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
	public final c_Node8 m_Node_new2(){
		return this;
	}
	public final void p_Remove5(){
		m__succ.m__pred=m__pred;
		m__pred.m__succ=m__succ;
	}
}
