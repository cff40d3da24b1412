/*
 * One no-argument callback that implementers provide for when a callout closes.
 */
package com.valnomex.ring4;

interface c_ITutorialCallback{
	public void p_onCalloutClosed();
}
