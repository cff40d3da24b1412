/*
 * Tutorial pointing hand, anchored near the fingertip of hand.png at a fixed angle. doTapAt and
 * doDrag clear running actions and restore the base height, then build tween chains. A drag ends
 * in a timer whose completion reaches onActionComplete, which replays the drag or asks the
 * tutorial layer to hide the hand.
 */
package com.valnomex.ring4;

class c_Hand extends c_Sprite implements c_IActionCallback{
	c_TutorialLayer m_tutorialLayer;
	float m_handHeight;
	float m_handAngle;
	boolean m_isDragRepeating;
	boolean m_dragWithTap;
	c_ArrayList14 m_points;
	c_Hand(){
		super();
		m_tutorialLayer=null;
		m_handHeight=0.0f;
		m_handAngle=0.0f;
		m_isDragRepeating=false;
		m_dragWithTap=false;
		m_points=null;
	}
	public final c_Hand m_Hand_new(float t_handHeight,float t_handAngle,c_TutorialLayer t_tutorialLayer){
		super.m_Sprite_new(bb_director.g_imagePool.p_getCached("hand.png","",1,c_Image.m_DefaultFlags));
		this.m_tutorialLayer=t_tutorialLayer;
		this.m_handHeight=t_handHeight;
		this.m_handAngle=t_handAngle;
		this.p_setAnchorPoint(0.32f,0.1f);
		this.p_setAngle(t_handAngle);
		return this;
	}
	public final c_Hand m_Hand_new2(){
		super.m_Sprite_new3();
		return this;
	}
	public final void p_restoreSize(){
		// Scales so the height becomes handHeight; for example, a 40-high sprite with handHeight
		// 80 is scaled by 2.
		this.p_resizeBy2(this.m_handHeight/this.p_height(),true,true);
	}
	public final c_MoveToWithTweenAction p_doTapAt(float t_x,float t_y,boolean t_repeat){
		this.p_removeAllActions();
		this.p_restoreSize();
		this.p_visible2(true);
		// Starts below-right of the target at 1.5 times base height, then moves in while scaling
		// by 2/3, ending at base height.
		float t_startX=t_x+this.p_width();
		float t_startY=t_y+this.p_height()*0.75f;
		this.p_setPosition(t_startX,t_startY);
		this.p_resizeBy2(this.m_handHeight*1.5f/this.p_height(),true,true);
		c_MoveToWithTweenAction t_moveToWithTweenAction=new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(t_x,t_y,1000,null,14);
		c_ScaleAction t_scaleAction=new c_ScaleAction().m_ScaleAction_new(0.6666667f,1000,null,14);
		this.p_addAction(t_moveToWithTweenAction);
		this.p_addAction(t_scaleAction);
		// Repeating links each tween pair into an endless loop, so no action is returned for
		// chaining.
		if(t_repeat){
			c_MoveToWithTweenAction t_moveToWithTweenAction2=new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(t_startX,t_startY,1000,null,14);
			c_ScaleAction t_scaleAction2=new c_ScaleAction().m_ScaleAction_new(1.5f,1000,null,14);
			t_moveToWithTweenAction.p_setNextAction(t_moveToWithTweenAction2,this);
			t_moveToWithTweenAction2.p_setNextAction(t_moveToWithTweenAction,this);
			t_scaleAction.p_setNextAction(t_scaleAction2,this);
			t_scaleAction2.p_setNextAction(t_scaleAction,this);
			return null;
		}
		return t_moveToWithTweenAction;
	}
	public final void p_doDrag(c_ArrayList14 t_points,boolean t_dragWithTap,boolean t_isRepeat){
		this.p_removeAllActions();
		this.p_restoreSize();
		this.p_visible2(true);
		this.m_isDragRepeating=t_isRepeat;
		this.m_dragWithTap=t_dragWithTap;
		this.m_points=t_points;
		c_MoveToWithTweenAction t_oldAction=null;
		if(t_dragWithTap){
			t_oldAction=this.p_doTapAt(t_points.p_Get2(0).m_x,t_points.p_Get2(0).m_y,false);
		}
		for(int t_i=1;t_i<t_points.p_Size();t_i=t_i+1){
			c_Point t_p1=t_points.p_Get2(t_i-1);
			c_Point t_p2=t_points.p_Get2(t_i);
			// Speed scales with screen height: on a 1000-high device the divisor is 0.25, so a
			// 100-unit segment lasts 400 duration units.
			float t_time=bb_utilities.g_distanceBetween(t_p1.m_x,t_p1.m_y,t_p2.m_x,t_p2.m_y)/(bb_app.g_DeviceHeight()*0.00025f);
			int t_dur=(int)(t_time);
			c_MoveToWithTweenAction t_moveAction=new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(t_p2.m_x,t_p2.m_y,t_dur,null,0);
			// Without a leading tap the hand jumps to the first point and the first move starts at
			// once; later moves run only through the chain.
			if(t_i==1 && t_oldAction==null){
				this.p_setPosition(t_p1.m_x,t_p1.m_y);
				this.p_addAction(t_moveAction);
			}
			if((t_oldAction)!=null){
				t_oldAction.p_setNextAction(t_moveAction,this);
			}
			t_oldAction=t_moveAction;
		}
		// After a 500-unit pause the timer calls back into onActionComplete.
		t_oldAction.p_setNextAction(new c_TimerAction().m_TimerAction_new(500,1,this,false),this);
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		if(this.m_isDragRepeating){
			this.p_doDrag(this.m_points,this.m_dragWithTap,true);
		}else{
			this.m_tutorialLayer.p_hideHand();
		}
	}
}
