/*
 * Draws a straight highlighted line between two circles on a surface, trimmed so it starts and
 * ends at the circle edges instead of the centres. A start point must come first: p_setStartPoint
 * clears any previous ray and hides the line. p_setEndPoint then places or moves the end and
 * redraws through p_adjustTheLine. One stretched square sprite serves as the line and is added to
 * the surface only once.
 */
package com.valnomex.ring4;

class c_Ray{
	c_Point m_startPoint=null;
	c_Point m_endPoint=null;
	c_Sprite m_line=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
	c_Node2d m_surface=null;
	float m_thickness=0.0f;
	float m_startRadius=0.0f;
	float m_endRadius=0.0f;
	public final void p_reset(){
		m_startPoint=null;
		m_endPoint=null;
		m_line.p_visible2(false);
	}
	/**
	 * t_startRadius is not stored here; the start radius comes from p_setStartPoint.
	 */
	public final c_Ray m_Ray_new(c_Node2d t_surface,float t_thickness,float t_startRadius){
		this.m_surface=t_surface;
		this.m_thickness=t_thickness;
		return this;
	}
	public final void p_setStartPoint(float t_x,float t_y,float t_radius){
		p_reset();
		this.m_startPoint=new c_Point().m_Point_new2(t_x,t_y);
		this.m_startRadius=t_radius;
	}
	public final void p_adjustTheLine(){
		if((m_startPoint)!=null && (m_endPoint)!=null){
			float t_dist=bb_utilities.g_distanceBetween(m_startPoint.m_x,m_startPoint.m_y,m_endPoint.m_x,m_endPoint.m_y);
			// Both radii are trimmed off. Start (0,0) with r 10 and end (30,40) with r 5 give dist
			// 50, length 35 and unit vector (0.6,0.8), so the line begins at (6,8).
			float t_length=t_dist-m_startRadius-m_endRadius;
			float t_k1=(m_endPoint.m_x-m_startPoint.m_x)/t_dist;
			float t_k2=(m_endPoint.m_y-m_startPoint.m_y)/t_dist;
			float t_x=m_startPoint.m_x+t_k1*m_startRadius;
			float t_y=m_startPoint.m_y+t_k2*m_startRadius;
			m_line.p_setAnchorPoint(0.0f,0.5f);
			m_line.p_setSize(t_length,m_thickness,true,true);
			m_line.p_setColor2(c_ImageManager.m_SK_TILE_COLOR_HIGHLIGHT);
			m_line.p_visible2(true);
			m_line.p_setPosition(t_x,t_y);
			// y is negated before atan2, so an end below the start (larger y) gives a negative
			// angle; R2D converts radians to degrees.
			double t_angle=Math.atan2(-(m_endPoint.m_y-m_startPoint.m_y),m_endPoint.m_x-m_startPoint.m_x)*bb_std_lang.R2D;
			m_line.p_setAngle((float)(t_angle));
			if(!m_surface.p_hasChild(m_line)){
				m_surface.p_addChild2(m_line,-1);
			}
		}
	}
	public final void p_setEndPoint(float t_x,float t_y,float t_radius){
		// The end point is ignored until a start point exists.
		if((m_startPoint)==null){
			return;
		}
		if((m_endPoint)==null){
			m_endPoint=new c_Point().m_Point_new2(t_x,t_y);
		}else{
			m_endPoint.m_x=t_x;
			m_endPoint.m_y=t_y;
		}
		m_endRadius=t_radius;
		p_adjustTheLine();
	}
	public final c_Ray m_Ray_new2(){
		return this;
	}
}
