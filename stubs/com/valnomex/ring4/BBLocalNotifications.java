package com.valnomex.ring4;

/**
 * Stand-in for the phone's local notifications. The host has none, so bb_.g_localNotifications
 * stays null; only the type exists.
 */
class BBLocalNotifications{
	public void removeDeliveredNotifications(){
	}
}
