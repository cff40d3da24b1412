package com.valnomex.ring4;

/**
 * Stand-in for the game's native helpers: the millisecond clock reads the host's virtual clock.
 */
class nuts{
	static int nativeTimeMs(){
		return BBGame.Game().Millisecs();
	}
}
