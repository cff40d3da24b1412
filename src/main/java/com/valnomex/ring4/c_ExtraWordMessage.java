/*
 * Shows a one-line message built from the localized extra-word template. It grows in with a scale
 * action, then after a 5 second pause a second scale action shrinks it.
 */
package com.valnomex.ring4;

class c_ExtraWordMessage extends c_Node2d implements c_IActionCallback{
	float m_stdHeight=.0f;
	c_Label m_msgLabel=null;
	public final c_ExtraWordMessage m_ExtraWordMessage_new(float stdHeight){
		super.m_Node2d_new();
		this.m_stdHeight=stdHeight;
		this.p_setSize(1E+02f,stdHeight,true,true);
		this.m_msgLabel=(new c_Label()).m_Label_new("",bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		this.m_msgLabel.p_setPosition(this.p_width()*.5f,stdHeight*.5f);
		this.p_addChild(this.m_msgLabel);
		return this;
	}
	public final c_ExtraWordMessage m_ExtraWordMessage_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_show2(boolean visible,String extraWord){
		// Repeating the current visibility does nothing, so actions already running are not
		// restarted.
		if(this.p_visible()==visible){
			return;
		}
		this.p_removeAllActions();
		// Dividing the standard height by the current height gives the factor that restores the
		// standard size; height 5 with stdHeight 50 scales by 10.
		this.p_resizeBy2(this.m_stdHeight/this.p_height(),true,true);
		this.p_visible2(visible);
		if(visible){
			this.m_msgLabel.p_setText2(bb_utilities.g_formatString(c_TextManager.m_extraWord[bb_director.g_uiLanguageId],new String[]{extraWord}),"");
			this.m_msgLabel.p_resizeBy2(this.m_stdHeight/this.m_msgLabel.p_height(),true,true);
			// Labels wider than 85% of the device are scaled down uniformly to fit.
			if(this.m_msgLabel.p_width()>bb_app.g_DeviceWidth()*.85f){
				this.m_msgLabel.p_resizeBy2(bb_app.g_DeviceWidth()*.85f/this.m_msgLabel.p_width(),true,true);
			}
			// Shrinks to a tenth of the standard height so the tenfold scale action restores it.
			this.p_resizeBy2(this.m_stdHeight*.1f/this.p_height(),true,true);
			this.p_addAction((new c_ScaleAction()).m_ScaleAction_new(1E+01f,500,this,23));
		}
	}
	@Override
	public final void p_onActionComplete(c_Action action,c_Node2d node2){
		c_TimerAction action2=(new c_TimerAction()).m_TimerAction_new(5000,0,null,false);
		action2.p_setNextAction((new c_ScaleAction()).m_ScaleAction_new(.01f,200,null,0),this);
		this.p_addAction(action2);
	}
}
