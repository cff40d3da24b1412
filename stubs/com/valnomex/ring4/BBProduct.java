package com.valnomex.ring4;

/**
 * Stand-in for the app store's product record.
 */
class BBProduct{
	String identifier="";
	int type=0;
	boolean valid=false;
	boolean interrupted=false;
	boolean owned=false;
	String price="";
}
