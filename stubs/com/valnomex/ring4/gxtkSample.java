package com.valnomex.ring4;

/**
 * Stand-in for a loaded sound sample: only the path of its file.
 */
class gxtkSample{
	String _path;
	gxtkSample(String path){
		_path=path;
	}
}
