/*
 * A sprite that ages on each update and hands itself back to its emitter when it is done. Every
 * update applies growth, spin, fade, acceleration and friction, all scaled by the elapsed time,
 * and then moves the particle by its speed. It is retired when its lifespan is passed, when its
 * size or alpha would fall to zero or below, or, once p_setBoundaries has been called, when it
 * leaves that box.
 */
package com.valnomex.ring4;

class c_Particle extends c_Sprite{
	c_Emitter m_emitter=null;
	/**
	 * The boundary test stays off until p_setBoundaries turns this false.
	 */
	boolean m_canBeOutsideBoundaries=true;
	float m_boundTop=.0f;
	float m_boundBottom=.0f;
	float m_boundLeft=.0f;
	float m_boundRight=.0f;
	float m_growthX=.0f;
	float m_growthY=.0f;
	int m_elapsed=0;
	int m_lifeSpan=0;
	float m_angularVelocity=.0f;
	float m_fadeRate=.0f;
	float m_accelX=.0f;
	float m_accelY=.0f;
	float m_friction=.0f;
	public final c_Particle m_Particle_new(c_Image t_image,c_Emitter t_emitter){
		super.m_Sprite_new(t_image);
		this.m_emitter=t_emitter;
		return this;
	}
	public final c_Particle m_Particle_new2(){
		super.m_Sprite_new3();
		return this;
	}
	public final void p_setBoundaries(float t_top,float t_bottom,float t_left,float t_right){
		this.m_canBeOutsideBoundaries=false;
		this.m_boundTop=t_top;
		this.m_boundBottom=t_bottom;
		this.m_boundLeft=t_left;
		this.m_boundRight=t_right;
	}
	/**
	 * Retiring hides the particle, so later updates return early at the visibility check and the
	 * emitter can reuse it.
	 */
	public final void p_retire(){
		p_visible2(false);
		this.m_emitter.p_recycleParticle(this);
	}
	public final void p_update(int t_deltaTime){
		super.p_update(t_deltaTime);
		if(!p_visible()){
			return;
		}
		this.m_elapsed+=t_deltaTime;
		// The test is strictly greater, so with a lifespan of 1000, an elapsed 990 plus delta 16
		// gives 1006 and retires, while exactly 1000 still draws.
		if(this.m_elapsed>this.m_lifeSpan){
			p_retire();
			return;
		}
		if(this.m_growthX!=.0f || this.m_growthY!=.0f){
			float t_newW=p_width()+this.m_growthX*t_deltaTime;
			float t_newH=p_height()+this.m_growthY*t_deltaTime;
			// A negative growth rate that shrinks either side to zero or below retires the
			// particle rather than giving it a degenerate size.
			if(t_newW<=.0f || t_newH<=.0f){
				p_retire();
				return;
			}
			p_setSize(t_newW,t_newH,true,true);
		}
		if(this.m_angularVelocity!=.0f){
			p_setAngle(p_angle()+this.m_angularVelocity*t_deltaTime);
		}
		if(this.m_fadeRate!=.0f){
			float t_newAlpha=p_alpha()+this.m_fadeRate*t_deltaTime;
			if(t_newAlpha<=.0f){
				p_retire();
				return;
			}
			p_setAlpha(t_newAlpha,true);
		}
		this.m_speed.m_x+=this.m_accelX*t_deltaTime;
		this.m_speed.m_y+=this.m_accelY*t_deltaTime;
		// The friction loss scales with the current speed: friction 0.01, delta 16 and speed 10
		// give 10 - 0.01*10*16 = 8.4.
		if(this.m_friction>.0f){
			this.m_speed.m_x-=this.m_friction*this.m_speed.m_x*t_deltaTime;
			this.m_speed.m_y-=this.m_friction*this.m_speed.m_y*t_deltaTime;
		}
		p_setPosition(p_x()+this.m_speed.m_x*t_deltaTime,p_y()+this.m_speed.m_y*t_deltaTime);
		// The bounds are tested after the move and are inclusive, so a particle lying exactly on
		// an edge survives.
		if(!this.m_canBeOutsideBoundaries && (p_x()<this.m_boundLeft || p_x()>this.m_boundRight || p_y()<this.m_boundTop || p_y()>this.m_boundBottom)){
			p_retire();
		}
	}
}
