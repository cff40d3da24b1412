/*
 * Two callbacks: one given a dialog and a button id string, one a show flag.
 */
package com.valnomex.ring4;

interface c_IDialogCallback{
	public void p_onButtonPressed(c_ModalDialog t_dialog,String t_buttonId);
	public void p_showDialogShade(boolean t_show);
}
