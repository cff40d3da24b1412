/*
 * Turns a failed assertion into an error raised through bb_std_lang.error, carrying the given
 * message.
 */
package com.valnomex.ring4;

class bb_assert{
	public static void g_AssertError(String t_msg){
		bb_std_lang.error(t_msg);
	}
}
