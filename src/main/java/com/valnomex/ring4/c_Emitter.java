/*
 * Emits particles as siblings of the emitter under its parent node, while the emitter itself stays
 * invisible. Setters turn per-second values into per-millisecond ones. Each p_update multiplies
 * the elapsed milliseconds by the rate to get a particle count, takes those particles from the
 * pool or creates them, and lets p_prepareParticle randomize them. p_recycleParticle returns a
 * particle to the pool and frees a live slot.
 */
package com.valnomex.ring4;

class c_Emitter extends c_Node2d{
	boolean m__isPrimed=false;
	c_Image m_particleImage=null;
	float m_particleWidth=.0f;
	float m_particleHeight=.0f;
	int m__particleLife=0;
	float m_particleAlpha=.0f;
	float m__emissionRate=.0f;
	c_ArrayList11 m__particlePool=null;
	c_Node2d m_pinToNode=null;
	c_List2 m__activeParticles=null;
	float m_sizeVarRelative=.0f;
	float m__fadeRate=.0f;
	float m__fadeRateVar=.0f;
	float m__emissionRateVar=.0f;
	int m_maxEmittedParticles=0;
	float m_emissionAngleVar=.0f;
	float m__particleSpeed=.0f;
	float m__speedVar=.0f;
	float m__friction=.0f;
	float m__particleAngularVelocity=.0f;
	float m__angularVelocityVar=.0f;
	float m__particleGrowthX=.0f;
	float m__particleGrowthY=.0f;
	int m__lifeVar=0;
	float m_particleAngleVar=.0f;
	boolean m__hasParticleBoundaries=false;
	float m__boundTop=.0f;
	float m__boundBottom=.0f;
	float m__boundLeft=.0f;
	float m__boundRight=.0f;
	int m_emittedParticleCount=0;
	int m__startDelay=0;
	boolean m_emitting=false;
	int m_maxLiveParticles=0;
	int m_liveParticleCount=0;
	int m__timeSinceLastEmittedParticle=0;
	float m_particleAngle=.0f;
	float m_alphaVar=.0f;
	float m_emissionAngle=.0f;
	float m__gravityX=.0f;
	float m__particleAccelX=.0f;
	float m__particleAccelXVar=.0f;
	float m__gravityY=.0f;
	float m__particleAccelY=.0f;
	float m__particleAccelYVar=.0f;
	float m_emissionAreaWidth=.0f;
	float m_emissionAreaHeight=.0f;
	float m_emissionDistance=.0f;
	float m_distanceVar=.0f;
	/**
	 * The image must be non-null because its size seeds the particle size. Defaults are a 10000 ms
	 * lifespan, full alpha and 0.01 particles per ms. Passing in a pool lets emitters share
	 * recycled particles.
	 */
	public final c_Emitter m_Emitter_new(c_Image image,c_ArrayList11 pool2d,c_Node2d parent,boolean primed){
		super.m_Node2d_new();
		this.m__isPrimed=primed;
		p_visible2(false);
		this.m_particleImage=image;
		this.m_particleWidth=image.p_Width();
		this.m_particleHeight=image.p_Height();
		this.m__particleLife=10000;
		this.m_particleAlpha=1.0f;
		this.m__emissionRate=.01f;
		if(pool2d!=null){
			this.m__particlePool=pool2d;
		}else{
			this.m__particlePool=(new c_ArrayList11()).m_ArrayList_new();
		}
		this.m_pinToNode=parent;
		this.m__activeParticles=(new c_List2()).m_List_new();
		return this;
	}
	public final c_Emitter m_Emitter_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Width and height get the same value; randomness is relative, as p_prepareParticle scales
	 * both by 1+m_getVar(randomness).
	 */
	public final void p_setParticleSize(float size,float randomness){
		this.m_particleWidth=size;
		this.m_particleHeight=size;
		this.m_sizeVarRelative=randomness;
	}
	public final void p_setFadeRate(float fr,float varr){
		this.m__fadeRate=fr*.001f;
		this.m__fadeRateVar=varr*.001f;
	}
	/**
	 * Rates are given per second and stored per millisecond: 50 becomes 0.05, so a 40 ms frame
	 * yields 2 particles.
	 */
	public final void p_setEmissionRate(float r,float rVar){
		this.m__emissionRate=r*.001f;
		this.m__emissionRateVar=rVar*.001f;
	}
	public final void p_setParticleSpeed(float s,float sVar){
		this.m__particleSpeed=s*.001f;
		this.m__speedVar=sVar*.001f;
	}
	public final void p_setFriction(float r){
		this.m__friction=r*.001f;
	}
	public final void p_setParticleAngularVelocity(float s,float sVar){
		this.m__particleAngularVelocity=s*.001f;
		this.m__angularVelocityVar=sVar*.001f;
	}
	public final void p_setParticleGrowthRate(float w,float h){
		this.m__particleGrowthX=w*.001f;
		this.m__particleGrowthY=h*.001f;
	}
	public final void p_setParticleGrowthRate2(float s){
		p_setParticleGrowthRate(s,s);
	}
	/**
	 * Takes seconds and stores whole milliseconds: 1.5 and 0.25 become 1500 and 250.
	 */
	public final void p_setParticleLifespan(float s,float sVar){
		this.m__particleLife=(int)(s*1E+03f);
		this.m__lifeVar=(int)(sVar*1E+03f);
	}
	@Override
	public final c_Node2d p_parent2(){
		return super.p_parent2();
	}
	@Override
	public final void p_parent(c_Node2d parent){
		// detach this emitter's particles from the old parent before reparenting
		if(this.p_parent2()!=null){
			for(int i=0;i<this.p_parent2().m_children.p_Size();i=i+1){
				c_Particle p=bb_std_lang.as(c_Particle.class,this.p_parent2().m_children.p_Get2(i));
				if(p!=null){
					if(p.m_emitter==this){
						this.p_parent2().p_removeChild(p);
						this.m__particlePool.p_Remove4(p);
						p.m_emitter=null;
						// Removing a child shifts the later children down one slot, so the index
						// steps back to check the same position again.
						i-=1;
					}
				}
			}
		}
		super.p_parent(parent);
	}
	/**
	 * Needs a parent already set, since each hidden particle is added there at the emitter's z
	 * order before going into the pool.
	 */
	public final void p_cacheParticles(int count){
		for(int i=0;i<count;i=i+1){
			c_Particle p=(new c_Particle()).m_Particle_new(this.m_particleImage,this);
			if(this.m__hasParticleBoundaries){
				p.p_setBoundaries(this.m__boundTop,this.m__boundBottom,this.m__boundLeft,this.m__boundRight);
			}
			p.p_visible2(false);
			this.p_parent2().p_addChild2(p,this.p_zOrder());
			this.m__particlePool.p_Add8(p);
		}
	}
	public final void p_setStartDelay(float time){
		this.m__startDelay=(int)(time*1E+03f);
	}
	/**
	 * Gives number*(1-r) with r from Rnd3(2.0): r=0.5 yields half of number and r=1.5 yields minus
	 * half.
	 */
	public static float m_getVar(float number){
		return number*(1.0f-bb_random.g_Rnd3(2.0f));
	}
	public final void p_prepareParticle(c_Particle particle){
		float ratio=1.0f+m_getVar(this.m_sizeVarRelative);
		particle.p_setSize(this.m_particleWidth*ratio,this.m_particleHeight*ratio,true,true);
		particle.m_growthX=this.m__particleGrowthX;
		particle.m_growthY=this.m__particleGrowthY;
		particle.m_elapsed=0;
		particle.m_lifeSpan=(int)(this.m__particleLife+m_getVar(this.m__lifeVar));
		particle.p_setAngle(this.p_angle()+this.m_particleAngle+m_getVar(this.m_particleAngleVar));
		particle.m_angularVelocity=this.m__particleAngularVelocity+m_getVar(this.m__angularVelocityVar);
		particle.p_setAlpha(this.m_particleAlpha+m_getVar(this.m_alphaVar),true);
		particle.m_fadeRate=this.m__fadeRate+m_getVar(this.m__fadeRateVar);
		float angle=this.p_angle()+this.m_emissionAngle+m_getVar(this.m_emissionAngleVar);
		float speed=this.m__particleSpeed+m_getVar(this.m__speedVar);
		// Velocity is per millisecond and y is negated, so angle 90 with speed 0.2 gives about (0,
		// -0.2).
		particle.m_speed.m_x=(float)Math.cos((bb_std_lang.D2R)*angle)*speed;
		particle.m_speed.m_y=-speed*(float)Math.sin((angle)*bb_std_lang.D2R);
		particle.m_accelX=this.m__gravityX+this.m__particleAccelX+m_getVar(this.m__particleAccelXVar);
		particle.m_accelY=this.m__gravityY+this.m__particleAccelY+m_getVar(this.m__particleAccelYVar);
		particle.m_friction=this.m__friction;
		// Primed emitters never use the active list, and p_recycleParticle skips it in the same
		// case.
		if(!this.m__isPrimed){
			this.m__activeParticles.p_AddLast2(particle);
		}
	}
	@Override
	public final void p_update(int elapsedTime){
		super.p_update(elapsedTime);
		if(!this.m_emitting){
			return;
		}
		// The delay shrinks by frame time, and emission starts only once it is below zero, so a
		// delay of 0 still skips one update.
		if(this.m__startDelay>=0){
			this.m__startDelay-=elapsedTime;
			return;
		}
		if(this.m_maxLiveParticles>0 && this.m_liveParticleCount>=this.m_maxLiveParticles){
			return;
		}
		if(this.m_maxEmittedParticles>0 && this.m_emittedParticleCount>=this.m_maxEmittedParticles){
			this.m_emitting=false;
			return;
		}
		this.m__timeSinceLastEmittedParticle+=elapsedTime;
		float emissionInterval=this.m__emissionRate+m_getVar(this.m__emissionRateVar);
		// With a rate of 0.01 and 150 accumulated ms this truncates to 1. Below 1, time keeps
		// accumulating; once anything is emitted the clock resets and the fraction is dropped.
		int particlesToEmit=(int)(this.m__timeSinceLastEmittedParticle*emissionInterval);
		if(particlesToEmit>0){
			this.m__timeSinceLastEmittedParticle=0;
			for(int i=0;i<particlesToEmit;i=i+1){
				c_Particle particle;
				// Pooled particles are already children of the parent, so only newly created ones
				// are added to it.
				if(this.m__particlePool.p_Size()>0){
					particle=this.m__particlePool.p_RemoveLast();
					particle.m_emitter=this;
					particle.p_visible2(true);
				}else{
					particle=(new c_Particle()).m_Particle_new(this.m_particleImage,this);
					if(this.m__hasParticleBoundaries){
						particle.p_setBoundaries(this.m__boundTop,this.m__boundBottom,this.m__boundLeft,this.m__boundRight);
					}
					this.p_parent2().p_addChild2(particle,this.p_zOrder());
				}
				this.p_prepareParticle(particle);
				// Picks a random point in the emission area centred on the emitter. A nonzero
				// distance pushes it along the emission angle, which here leaves out the emitter's
				// own rotation.
				float x=this.p_x()-this.m_emissionAreaWidth*.5f+bb_random.g_Rnd3(this.m_emissionAreaWidth);
				float y=this.p_y()-.5f*this.m_emissionAreaHeight+bb_random.g_Rnd3(this.m_emissionAreaHeight);
				if(this.m_emissionDistance==0.0f){
					particle.p_setPosition(x,y);
				}else{
					float dist=this.m_emissionDistance+m_getVar(this.m_distanceVar);
					float a=this.m_emissionAngle+m_getVar(this.m_emissionAngleVar);
					particle.p_setPosition(x+(float)Math.cos((bb_std_lang.D2R)*a)*dist,y-dist*(float)Math.sin((a)*bb_std_lang.D2R));
				}
				this.m_liveParticleCount+=1;
				// The emitted count is kept only when a total cap is set. Either cap can end the
				// loop before all computed particles are spawned.
				if(this.m_maxEmittedParticles>0){
					this.m_emittedParticleCount+=1;
					if(this.m_emittedParticleCount>=this.m_maxEmittedParticles){
						this.m_emitting=false;
						return;
					}
				}
				if(this.m_maxLiveParticles>0 && this.m_liveParticleCount>=this.m_maxLiveParticles){
					return;
				}
			}
		}
	}
	/**
	 * Lowering the live count lets p_update emit again under the live cap. Clearing m_emitter
	 * makes p_parent's cleanup skip this particle.
	 */
	public final void p_recycleParticle(c_Particle particle){
		if(!this.m__isPrimed){
			this.m__activeParticles.p_Remove4(particle);
		}
		this.m__particlePool.p_Add8(particle);
		this.m_liveParticleCount-=1;
		particle.m_emitter=null;
	}
}
