/*
 * One no-argument callback that implementers provide to show a purchase dialog.
 */
package com.valnomex.ring4;

interface c_ICoinCounterCallback{
	public void p_showPurchaseDialog();
}
