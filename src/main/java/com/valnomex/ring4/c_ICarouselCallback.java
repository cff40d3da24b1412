/*
 * A single callback taking a tile id, its node and x, y coordinates.
 */
package com.valnomex.ring4;

interface c_ICarouselCallback{
	public void p_onCarouselTileTap(int t_id,c_Node2d t_tile,float t_x,float t_y);
}
