/*
 * One method with no arguments and no result, for implementers to update async events.
 */
package com.valnomex.ring4;

interface c_IAsyncEventSource{
	public void p_UpdateAsyncEvents();
}
