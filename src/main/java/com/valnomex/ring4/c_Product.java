/*
 * Exposes the price string and identifier held by the BBProduct base.
 */
package com.valnomex.ring4;

class c_Product extends BBProduct{
	public final String p_Price(){
		return this.price;
	}
	public final String p_Identifier(){
		return this.identifier;
	}
	public final c_Product m_Product_new(){
		return this;
	}
}
