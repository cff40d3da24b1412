package com.valnomex.ring4;

/**
 * A node of the scene graph. Its position is in its parent's frame, whose origin is the parent's
 * top-left corner, and its anchor point (the centre by default) is the part of it that stands on
 * that position. Children are kept in z order, lowest first; a child takes its parent's scene.
 * The angle turns only the drawing; hit tests and conversions ignore it.
 */
class c_Node2d{
	float m_x=0.0f;
	float m_y=0.0f;
	float m_width=0.0f;
	float m_height=0.0f;
	float m_anchorX=0.5f;
	float m_anchorY=0.5f;
	int m_zOrder=0;
	boolean m_visible=true;
	float m_alpha=1.0f;
	int[] m_color=new int[]{255,255,255};
	float m_angle=0.0f;
	c_Point m_speed=new c_Point().m_Point_new();
	c_Node2d m_parent=null;
	c_Scene m_scene=null;
	c_ArrayList4 m_children=new c_ArrayList4().m_ArrayList_new();
	c_ArrayList<c_Action> m_actions=new c_ArrayList<c_Action>();
	public final c_Node2d m_Node2d_new(){
		return this;
	}
	public final float p_x(){
		return m_x;
	}
	public final float p_y(){
		return m_y;
	}
	public final float p_width(){
		return m_width;
	}
	public final float p_height(){
		return m_height;
	}
	public void p_setPosition(float t_x,float t_y){
		m_x=t_x;
		m_y=t_y;
	}
	public final void p_setAnchorPoint(float t_x,float t_y){
		m_anchorX=t_x;
		m_anchorY=t_y;
	}
	/**
	 * Children keep their place relative to this node's size when repositioned, and grow with it
	 * when scaled.
	 */
	public void p_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_repositionChildren){
		float t_sx=m_width!=0.0f ? t_width/m_width : 1.0f;
		float t_sy=m_height!=0.0f ? t_height/m_height : 1.0f;
		m_width=t_width;
		m_height=t_height;
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			c_Node2d t_child=m_children.p_Get2(t_i);
			if(t_repositionChildren){
				t_child.p_setPosition(t_child.m_x*t_sx,t_child.m_y*t_sy);
			}
			if(t_scaleChildren){
				t_child.p_setSize(t_child.m_width*t_sx,t_child.m_height*t_sy,true,true);
			}
		}
	}
	public final void p_resizeBy2(float t_factor,boolean t_scaleChildren,boolean t_repositionChildren){
		p_setSize(m_width*t_factor,m_height*t_factor,t_scaleChildren,t_repositionChildren);
	}
	public final float p_left(){
		return m_x-m_anchorX*m_width;
	}
	public final float p_right(){
		return p_left()+m_width;
	}
	public final float p_top(){
		return m_y-m_anchorY*m_height;
	}
	public final float p_bottom(){
		return p_top()+m_height;
	}
	public final float p_centerX(){
		return p_left()+m_width*0.5f;
	}
	public final float p_centerY(){
		return p_top()+m_height*0.5f;
	}
	public final boolean p_visible(){
		return m_visible;
	}
	public final void p_visible2(boolean t_visible){
		m_visible=t_visible;
	}
	public final float p_alpha(){
		return m_alpha;
	}
	public final void p_setAlpha(float t_alpha,boolean t_withChildren){
		m_alpha=t_alpha;
		if(t_withChildren){
			for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
				m_children.p_Get2(t_i).p_setAlpha(t_alpha,true);
			}
		}
	}
	public void p_setColor2(int[] t_color){
		m_color=t_color;
	}
	public final float p_angle(){
		return m_angle;
	}
	public final void p_setAngle(float t_angle){
		m_angle=t_angle;
	}
	public c_Node2d p_parent2(){
		return m_parent;
	}
	public void p_parent(c_Node2d t_parent){
		m_parent=t_parent;
	}
	public final c_Scene p_scene(){
		return m_scene;
	}
	public final void p_setScene(c_Scene t_scene){
		m_scene=t_scene;
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_setScene(t_scene);
		}
	}
	public final int p_zOrder(){
		return m_zOrder;
	}
	public final void p_setZOrder(int t_z){
		m_zOrder=t_z;
		if(m_parent!=null){
			m_parent.m_children.p_Remove(this);
			m_parent.p_insertChild(this);
		}
	}
	public final void p_insertChild(c_Node2d t_child){
		int t_index=0;
		while(t_index<m_children.p_Size() && m_children.p_Get2(t_index).m_zOrder<=t_child.m_zOrder){
			t_index+=1;
		}
		m_children.p_Insert(t_index,t_child);
	}
	public final void p_addChild(c_Node2d t_child){
		p_addChild2(t_child,0);
	}
	/**
	 * Among children of equal z, the newest is drawn last.
	 */
	public final void p_addChild2(c_Node2d t_child,int t_z){
		if(t_child.p_parent2()!=null){
			t_child.p_parent2().p_removeChild(t_child);
		}
		t_child.p_parent(this);
		t_child.m_zOrder=t_z;
		p_insertChild(t_child);
		t_child.p_setScene(m_scene);
	}
	public final void p_removeChild(c_Node2d t_child){
		if(m_children.p_Contains8(t_child)){
			t_child.p_parent(null);
			m_children.p_Remove(t_child);
		}
	}
	public final boolean p_hasChild(c_Node2d t_child){
		return m_children.p_Contains8(t_child);
	}
	public final c_Point p_toScene(float t_x,float t_y){
		if(m_parent==null){
			return new c_Point().m_Point_new2(p_left()+t_x,p_top()+t_y);
		}
		return m_parent.p_toScene(p_left()+t_x,p_top()+t_y);
	}
	public final c_Point p_toLocal(float t_x,float t_y){
		c_Point t_p=m_parent!=null ? m_parent.p_toLocal(t_x,t_y) : new c_Point().m_Point_new2(t_x,t_y);
		t_p.m_x-=p_left();
		t_p.m_y-=p_top();
		return t_p;
	}
	/**
	 * A hit test in screen coordinates.
	 */
	public final boolean p_containsPoint(float t_x,float t_y){
		return p_containsPoint2(t_x,t_y,0.0f,0.0f);
	}
	public final boolean p_containsPoint2(float t_x,float t_y,float t_marginX,float t_marginY){
		c_Point t_p=p_toLocal(t_x,t_y);
		return t_p.m_x>=-t_marginX && t_p.m_x<=m_width+t_marginX && t_p.m_y>=-t_marginY && t_p.m_y<=m_height+t_marginY;
	}
	/**
	 * The action is (re)started on this node. An action that its own completion adds again keeps
	 * running.
	 */
	public final void p_addAction(c_Action t_action){
		t_action.m_isDead=false;
		if(!m_actions.p_Contains(t_action)){
			m_actions.p_Add(t_action);
		}
		t_action.p_onActivated(this);
	}
	public final void p_removeAction(c_Action t_action){
		m_actions.p_Remove(t_action);
	}
	public final boolean p_hasAction(c_Action t_action){
		return m_actions.p_Contains(t_action);
	}
	public final void p_removeAllActions(){
		m_actions.p_Clear();
	}
	/**
	 * Steps the actions, then the children. What an action or a child adds or removes takes effect
	 * from the next update.
	 */
	public void p_update(int t_ms){
		for(Object t_o : m_actions.m_elements.toArray()){
			c_Action t_action=(c_Action)t_o;
			if(!m_actions.p_Contains(t_action)){
				continue;
			}
			t_action.m_isDead=true;
			if(t_action.p_isDone(this,t_ms)){
				if(t_action.m_isDead){
					m_actions.p_Remove(t_action);
				}
			}else{
				t_action.m_isDead=false;
				t_action.p_doStep(this,t_ms);
			}
		}
		for(Object t_o : m_children.m_elements.toArray()){
			c_Node2d t_child=(c_Node2d)t_o;
			if(t_child.m_parent==this){
				t_child.p_update(t_ms);
			}
		}
	}
	public void p_draw(){
		if(!m_visible){
			return;
		}
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(p_left(),p_top());
		if(m_angle!=0.0f){
			bb_graphics.g_Translate(m_anchorX*m_width,m_anchorY*m_height);
			bb_graphics.g_Rotate(m_angle);
			bb_graphics.g_Translate(-m_anchorX*m_width,-m_anchorY*m_height);
		}
		bb_graphics.g_SetColor(m_color[0],m_color[1],m_color[2]);
		bb_graphics.g_SetAlpha(m_alpha);
		p_drawContent();
		c_IEnumerator t_e=m_children.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			t_e.p_NextObject().p_draw();
		}
		bb_graphics.g_PopMatrix();
	}
	/**
	 * What the node itself shows, drawn in its own frame before its children.
	 */
	public void p_drawContent(){
	}
}
