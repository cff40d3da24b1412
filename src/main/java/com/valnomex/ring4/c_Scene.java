/*
 * Acts as a root node sized to the device screen. It owns a viewport child whose position offsets
 * all drawing, and routes input to a priority-ordered stack of modal receivers. Receivers and
 * their priorities sit in two parallel lists that must stay index-aligned, and only the last,
 * highest-priority receiver gets input.
 */
package com.valnomex.ring4;

class c_Scene extends c_Node2d implements c_IUserInputReceiver{
	c_ArrayList2 m__inputReceivers=new c_ArrayList2().m_ArrayList_new();
	c_Viewport m_viewport=null;
	float m_minViewportX=-999999.0f;
	float m_maxViewportX=999999.0f;
	float m_minViewportY=-999999.0f;
	float m_maxViewportY=999999.0f;
	c_IntArrayList m__priorities=new c_IntArrayList().m_IntArrayList_new();
	public boolean p_receiveInput(){
		// Returns true whenever any receiver is registered, so the caller knows input was claimed.
		if(m__inputReceivers.p_Size()>0){
			c_IUserInputReceiver t_topReceiver=m__inputReceivers.p_GetLast();
			if((t_topReceiver)!=null){
				t_topReceiver.p_receiveInput();
			}
			return true;
		}else{
			return false;
		}
	}
	public final void p_draw(){
		// Shifts by minus the viewport position before drawing children and restores it
		// afterwards, so moving the viewport right moves content left.
		bb_graphics.g_Translate(-m_viewport.p_x(),-m_viewport.p_y());
		super.p_draw();
		bb_graphics.g_Translate(m_viewport.p_x(),m_viewport.p_y());
	}
	public final c_Scene m_Scene_new(){
		super.m_Node2d_new();
		p_setSize(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),false,true);
		p_setAnchorPoint(0.0f,0.0f);
		p_setPosition(0.0f,0.0f);
		p_setScene(this);
		m_viewport=new c_Viewport().m_Viewport_new();
		p_addChild2(m_viewport,999999);
		m_viewport.p_setPosition(0.0f,0.0f);
		return this;
	}
	/**
	 * The safe bottom is the viewport height minus the bottom inset.
	 */
	public final float p_safeBottomY(){
		return m_viewport.p_height()-c_UIGraphics.m_SAFE_BOTTOM();
	}
	public final float p_safeTopY(){
		return c_UIGraphics.m_SAFE_TOP();
	}
	public final float p_safeHeight(){
		return p_safeBottomY()-p_safeTopY();
	}
	public final void p_addAsModalInputReceiver(c_IUserInputReceiver t_receiver,int t_priority){
		if(!m__inputReceivers.p_Contains6(t_receiver)){
			// The scan stops at the first larger priority, so equal priorities go after existing
			// ones. Inserting 5 into [1,5,5,9] lands at index 3. A receiver already present is
			// ignored.
			int t_insertIndex=0;
			while(t_insertIndex<m__priorities.p_Size()){
				if(t_priority<m__priorities.p_GetInt(t_insertIndex)){
					break;
				}
				t_insertIndex+=1;
			}
			m__priorities.p_InsertInt(t_insertIndex,t_priority);
			m__inputReceivers.p_Insert2(t_insertIndex,t_receiver);
		}
	}
	public final void p_removeAsModalInputReceiver(c_IUserInputReceiver t_receiver){
		int t_index=m__inputReceivers.p_IndexOf(t_receiver);
		if(t_index>=0){
			// Removes at the same index in both lists to keep them aligned.
			m__inputReceivers.p_RemoveAt(t_index);
			m__priorities.p_RemoveAt(t_index);
		}
	}
	public final void p_onCreate(){
	}
	public final void p_onLayoutChanged(){
	}
	public final void p_onDestroy(){
	}
	public final boolean p_onPause(){
		return true;
	}
	public boolean p_onResume(){
		return true;
	}
}
