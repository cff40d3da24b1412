package com.valnomex.ring4;

/**
 * Stand-in for a renderer texture: only the size of the image it was loaded from.
 */
class gxtkSurface{
	int _width;
	int _height;
	gxtkSurface(int width,int height){
		_width=width;
		_height=height;
	}
	public int Width(){
		return _width;
	}
	public int Height(){
		return _height;
	}
}
