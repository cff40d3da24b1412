package com.valnomex.ring4;

/**
 * One boolean method; c_LanguageScene's version returns true once it has handled the input.
 */
interface c_IUserInputReceiver{
	public boolean p_receiveInput();
}
