package com.valnomex.ring4;

/**
 * Key, mouse, touch and motion state. Events queue key hits; an update sees the hits that came
 * before it began, and its end clears them. Touches are the keys from 384 on, the mouse buttons
 * the keys from 1 on.
 */
class c_InputDevice{
	int[] m__keyHit=new int[512];
	int[] m__pendingHit=new int[512];
	boolean[] m__keyDown=new boolean[512];
	float[] m__touchX=new float[32];
	float[] m__touchY=new float[32];
	float[] m__accel=new float[3];
	public final c_InputDevice m_InputDevice_new(){
		return this;
	}
	public final void p_BeginUpdate(){
		for(int t_i=0;t_i<512;t_i=t_i+1){
			m__keyHit[t_i]+=m__pendingHit[t_i];
			m__pendingHit[t_i]=0;
		}
	}
	public final void p_EndUpdate(){
		java.util.Arrays.fill(m__keyHit,0);
	}
	/**
	 * Event 1 is a key going down, 2 a key coming up.
	 */
	public final void p_KeyEvent(int t_event,int t_data){
		if(t_event==1){
			m__keyDown[t_data]=true;
			m__pendingHit[t_data]+=1;
		}else if(t_event==2){
			m__keyDown[t_data]=false;
		}
	}
	/**
	 * Events 4, 5 and 6: button down, button up, move. The mouse shares touch 0's position.
	 */
	public final void p_MouseEvent(int t_event,int t_data,float t_x,float t_y){
		m__touchX[0]=t_x;
		m__touchY[0]=t_y;
		if(t_event==4 || t_event==5){
			p_KeyEvent(t_event-3,1+t_data);
		}
	}
	/**
	 * Events 7, 8 and 9: finger down, finger up, move; t_data is the finger.
	 */
	public final void p_TouchEvent(int t_event,int t_data,float t_x,float t_y){
		m__touchX[t_data]=t_x;
		m__touchY[t_data]=t_y;
		if(t_event==7 || t_event==8){
			p_KeyEvent(t_event-6,384+t_data);
		}
	}
	public final void p_MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z){
		m__accel[0]=t_x;
		m__accel[1]=t_y;
		m__accel[2]=t_z;
	}
	public final int p_KeyHit(int t_key){
		return m__keyHit[t_key];
	}
	public final boolean p_KeyDown(int t_key){
		return m__keyDown[t_key];
	}
}
