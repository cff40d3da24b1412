/*
 * A scrollable strip of equal-size tiles, horizontal or vertical, that follows drags, keeps
 * gliding after a fast swipe and reports taps on tiles to a callback along with its id. The tiles
 * are children of an inner scroll layer, and that layer's x or y is the scroll offset. The offset
 * is clamped between m_backScrollLimit and m_forwardScrollLimit, which are recomputed each time a
 * tile is added. p_receiveInput follows one touch from press through drag to release, and hands a
 * fast release to the shared m_friction action. When that action finishes, p_onActionComplete
 * refreshes the optional arrow sprites.
 */
package com.valnomex.ring4;

class c_Carousel extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback
{
	boolean m_isVertical;
	int m_id;
	c_ICarouselCallback m_callback;
	c_Node2d m_scrollLayer;
	c_AccelerateAction m_friction;
	float m_speedThreshold;
	c_ArrayList4 m_tiles;
	float m_scrollLimitExtension;
	float m_forwardScrollLimit;
	float m_backScrollLimit;
	c_Sprite m_backArrow;
	c_Sprite m_forwardArrow;
	boolean m_enabled;
	boolean m_hadTouch;
	float m_downX;
	float m_downY;
	int m_downMs;
	float m_lastDownX;
	float m_lastDownY;
	float m_prevDownX;
	float m_prevDownY;
	int m_lastDownMs;
	int m_prevDownMs;
	boolean m_moveDetected;
	float m_scrollLayerPos;
	/**
	 * This is the time in seconds a fling takes to decelerate to zero.
	 */
	float m_slowdownTime;
	public c_Carousel()
	{
		m_isVertical=false;
		m_id=0;
		m_callback=null;
		m_scrollLayer=null;
		m_friction=null;
		m_speedThreshold=.0f;
		m_tiles=new c_ArrayList4().m_ArrayList_new();
		m_scrollLimitExtension=.0f;
		m_forwardScrollLimit=.0f;
		m_backScrollLimit=.0f;
		m_backArrow=null;
		m_forwardArrow=null;
		m_enabled=true;
		m_hadTouch=false;
		m_downX=.0f;
		m_downY=.0f;
		m_downMs=0;
		m_lastDownX=.0f;
		m_lastDownY=.0f;
		m_prevDownX=.0f;
		m_prevDownY=.0f;
		m_lastDownMs=0;
		m_prevDownMs=0;
		m_moveDetected=false;
		m_scrollLayerPos=.0f;
		m_slowdownTime=1.5f;
	}
	public final c_Carousel m_Carousel_new(int t_id,c_ICarouselCallback t_carouselCallback,float t_width,float t_height,boolean t_vert){
		super.m_Node2d_new();
		m_isVertical=t_vert;
		m_id=t_id;
		m_callback=t_carouselCallback;
		this.p_setSize(t_width,t_height,true,true);
		m_scrollLayer=new c_Node2d().m_Node2d_new();
		m_scrollLayer.p_setSize(1.0f,1.0f,true,true);
		m_scrollLayer.p_setAnchorPoint(0.0f,0.0f);
		m_scrollLayer.p_setPosition(0.0f,0.0f);
		this.p_addChild(m_scrollLayer);
		m_friction=new c_AccelerateAction().m_AccelerateAction_new(0.0f,0.0f,this);
		// The fling threshold is 5% of the screen diagonal per second, because release speeds are
		// measured in pixels per second. For a 1920x1080 screen the diagonal is about 2203, which
		// gives about 110 px/s.
		m_speedThreshold=(float)Math.sqrt((float)(bb_app.g_DeviceHeight()*bb_app.g_DeviceHeight()+bb_app.g_DeviceWidth()*bb_app.g_DeviceWidth()))*0.05f;
		return this;
	}
	public final c_Carousel m_Carousel_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_updateScrollLimits(float t_tileSize){
		// The forward limit is the resting start position. The back limit is the viewport length
		// minus the total tile length minus the extension. For example, a width of 500, four tiles
		// of 200 and no extension give -300, so x ranges from -300 to 0.
		m_forwardScrollLimit=m_scrollLimitExtension;
		if(m_isVertical){
			m_backScrollLimit=this.p_height()-t_tileSize*m_tiles.p_Size()-m_scrollLimitExtension;
		}else{
			m_backScrollLimit=this.p_width()-t_tileSize*m_tiles.p_Size()-m_scrollLimitExtension;
		}
		// When all tiles fit inside the viewport, the back limit would exceed the forward one.
		// Pinning it there keeps the clamp range valid and stops the strip from moving.
		if(m_backScrollLimit>m_forwardScrollLimit){
			m_backScrollLimit=m_forwardScrollLimit;
		}
	}
	public final void p_addTile(c_Node2d t_tile){
		t_tile.p_setAnchorPoint(0.0f,0.0f);
		if(m_isVertical){
			// Each tile is placed at count times its own size, and the limits use the last tile's
			// size times the count, so both assume all tiles are the same size.
			t_tile.p_setPosition(0.0f,m_tiles.p_Size()*t_tile.p_height());
		}else{
			t_tile.p_setPosition(m_tiles.p_Size()*t_tile.p_width(),0.0f);
		}
		m_tiles.p_Add3(t_tile);
		m_scrollLayer.p_addChild(t_tile);
		if(m_isVertical){
			p_updateScrollLimits(t_tile.p_height());
		}else{
			p_updateScrollLimits(t_tile.p_width());
		}
	}
	public final c_Node2d p_getTile(int t_i){
		return m_tiles.p_Get2(t_i);
	}
	public final float p_getScrollPosition(){
		if(m_isVertical){
			return m_scrollLayer.p_y();
		}else{
			return m_scrollLayer.p_x();
		}
	}
	public final void p_setArrowVisibility(float t_pos){
		if(m_backArrow!=null){
			// The back arrow shows while the strip is scrolled away from its start, and the
			// forward arrow shows while more content lies beyond the back limit.
			m_backArrow.p_visible2(t_pos<m_forwardScrollLimit);
		}
		if(m_forwardArrow!=null){
			m_forwardArrow.p_visible2(t_pos>m_backScrollLimit);
		}
	}
	public final void p_setScrollPosition(float t_position){
		t_position=bb_math.g_Clamp2(t_position,m_backScrollLimit,m_forwardScrollLimit);
		// Setting the position directly cancels any fling still running on the layer.
		m_scrollLayer.p_removeAllActions();
		if(m_isVertical){
			m_scrollLayer.p_setPosition(m_scrollLayer.p_x(),t_position);
		}else{
			m_scrollLayer.p_setPosition(t_position,m_scrollLayer.p_y());
		}
		p_setArrowVisibility(t_position);
	}
	public final void p_returnTileTap(c_Node2d t_tile,float t_x,float t_y){
		if((m_callback)!=null){
			m_callback.p_onCarouselTileTap(m_id,t_tile,t_x,t_y);
		}
	}
	public final boolean p_receiveInput(){
		if(this.p_visible() && m_enabled){
			float t_x=bb_input.g_TouchX(0);
			float t_y=bb_input.g_TouchY(0);
			if(bb_input.g_TouchHit(0)!=0){
				// A press outside the carousel is left for other receivers.
				if(!this.p_containsPoint(t_x,t_y)){
					return false;
				}
				// All three samples (press, last, previous) start at the press point, so a release
				// right after the press still has a valid previous sample.
				m_hadTouch=true;
				m_lastDownX=t_x;
				m_downX=m_lastDownX;
				m_lastDownY=t_y;
				m_downY=m_lastDownY;
				m_lastDownMs=bb_app.g_Millisecs();
				m_downMs=m_lastDownMs;
				m_prevDownX=m_downX;
				m_prevDownY=m_downY;
				m_prevDownMs=m_downMs;
				m_moveDetected=false;
				// Grabbing the strip stops a running fling. The position saved below is the base
				// that drag deltas are added to.
				m_scrollLayer.p_removeAllActions();
				if(m_isVertical){
					m_scrollLayerPos=m_scrollLayer.p_y();
				}else{
					m_scrollLayerPos=m_scrollLayer.p_x();
				}
				return true;
			}else{
				if(m_hadTouch){
					if(bb_input.g_TouchDown(0)!=0){
						float t_dx=t_x-m_downX;
						float t_dy=t_y-m_downY;
						// Dragging starts only once the finger moves past the global scroll
						// threshold along the carousel's own axis. Until then the touch may still
						// be a tap, and it is not consumed.
						if(!m_moveDetected && (!m_isVertical && bb_math.g_Abs2(t_dx)>bb_director.g_scrollThreshold || m_isVertical && bb_math.g_Abs2(t_dy)>bb_director.g_scrollThreshold)){
							m_moveDetected=true;
						}
						if(m_moveDetected){
							if(m_isVertical){
								p_setScrollPosition(m_scrollLayerPos+t_dy);
								// Only the last two samples are kept, and the release speed test
								// measures from the older one.
								m_prevDownY=m_lastDownY;
								m_prevDownMs=m_lastDownMs;
								m_lastDownY=t_y;
								m_lastDownMs=bb_app.g_Millisecs();
							}else{
								p_setScrollPosition(m_scrollLayerPos+t_dx);
								m_prevDownX=m_lastDownX;
								m_prevDownMs=m_lastDownMs;
								m_lastDownX=t_x;
								m_lastDownMs=bb_app.g_Millisecs();
							}
						}
						return m_moveDetected;
					}else{
						if(m_moveDetected){
							// Two durations are used. The threshold test uses the recent speed
							// since the previous sample, so a swipe that stopped before release
							// does not fling. The fling speed itself is the average over the whole
							// gesture, from the press.
							float t_upDuration=(bb_app.g_Millisecs()-m_downMs)/1000.0f;
							float t_prevDuration=(bb_app.g_Millisecs()-m_prevDownMs)/1000.0f;
							// fling: friction slows the layer down without letting its speed change sign
							if(m_isVertical){
								float t_prevSpeed=bb_math.g_Abs2(t_y-m_prevDownY)/t_prevDuration;
								if(t_prevSpeed>m_speedThreshold){
									m_scrollLayer.m_speed.m_x=0.0f;
									m_scrollLayer.m_speed.m_y=(t_y-m_downY)/t_upDuration;
									// Setting the acceleration to -speed / m_slowdownTime brings
									// the speed to zero after exactly m_slowdownTime seconds. For
									// example, 600 px/s with 1.5 gives -400 px/s², which stops
									// after 1.5 s.
									m_friction.p_init7(0.0f,-m_scrollLayer.m_speed.m_y/m_slowdownTime);
									float t_minSpeedX=-2e+06f;
									float t_minSpeedY=-2e+06f;
									float t_maxSpeedX=2e+06f;
									float t_maxSpeedY=2e+06f;
									t_minSpeedY=0.0f;
									if(m_scrollLayer.m_speed.m_y<=0.0f){
										t_minSpeedY=-2e+06f;
									}
									t_maxSpeedY=0.0f;
									if(m_scrollLayer.m_speed.m_y>0.0f){
										t_maxSpeedY=2e+06f;
									}
									m_friction.p_setSpeedBounds(t_minSpeedX,t_minSpeedY,t_maxSpeedX,t_maxSpeedY);
									// Only y is bounded by the scroll limits here. The x bounds
									// are effectively open, since the x speed is zero.
									m_friction.p_setPositionBounds(-2e+06f,m_backScrollLimit,2e+06f,m_forwardScrollLimit);
									m_scrollLayer.p_addAction(m_friction);
								}
							}else{
								float t_prevSpeed2=bb_math.g_Abs2(t_x-m_prevDownX)/t_prevDuration;
								if(t_prevSpeed2>m_speedThreshold){
									m_scrollLayer.m_speed.m_x=(t_x-m_downX)/t_upDuration;
									m_scrollLayer.m_speed.m_y=0.0f;
									m_friction.p_init7(-m_scrollLayer.m_speed.m_x/m_slowdownTime,0.0f);
									float t_minSpeedX2=-2e+06f;
									float t_minSpeedY2=-2e+06f;
									float t_maxSpeedX2=2e+06f;
									float t_maxSpeedY2=2e+06f;
									t_minSpeedX2=0.0f;
									if(m_scrollLayer.m_speed.m_x<=0.0f){
										t_minSpeedX2=-2e+06f;
									}
									t_maxSpeedX2=0.0f;
									if(m_scrollLayer.m_speed.m_x>0.0f){
										t_maxSpeedX2=2e+06f;
									}
									m_friction.p_setSpeedBounds(t_minSpeedX2,t_minSpeedY2,t_maxSpeedX2,t_maxSpeedY2);
									m_friction.p_setPositionBounds(m_backScrollLimit,-2e+06f,m_forwardScrollLimit,2e+06f);
									m_scrollLayer.p_addAction(m_friction);
								}
							}
						}else{
							// With no drag, the gesture is a tap if it began inside the carousel.
							// The first tile containing the release point receives it.
							if(this.p_containsPoint(m_downX,m_downY)){
								for(int t_i=0;t_i<m_tiles.p_Size();t_i=t_i+1){
									c_Node2d t_tile=m_tiles.p_Get2(t_i);
									if(t_tile.p_containsPoint(t_x,t_y)){
										p_returnTileTap(t_tile,t_x,t_y);
										m_hadTouch=false;
										return true;
									}
								}
							}
						}
						// A fling, a release with no tile under it, or a press outside all end the
						// touch here, and the release is not consumed.
						m_hadTouch=false;
					}
				}
			}
		}
		return false;
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		// This runs when the friction action ends, so the arrows reflect where the fling stopped.
		float t_pos=m_scrollLayer.p_x();
		if(m_isVertical){
			t_pos=m_scrollLayer.p_y();
		}
		p_setArrowVisibility(t_pos);
	}
}
