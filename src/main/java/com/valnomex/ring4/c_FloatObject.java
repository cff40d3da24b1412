/*
 * Wraps one float value; the int constructor widens its argument to float.
 */
package com.valnomex.ring4;

class c_FloatObject{
	float m_value=.0f;
	public final c_FloatObject m_FloatObject_new(int value){
		this.m_value=value;
		return this;
	}
	public final c_FloatObject m_FloatObject_new2(float value){
		this.m_value=value;
		return this;
	}
	public final String p_ToString(){
		return String.valueOf(this.m_value);
	}
	public final float p_ToFloat(){
		return this.m_value;
	}
	public final c_FloatObject m_FloatObject_new3(){
		return this;
	}
}
