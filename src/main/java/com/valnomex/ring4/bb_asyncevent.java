package com.valnomex.ring4;

class bb_asyncevent{
	static java.util.ArrayList<c_IAsyncEventSource> g__sources;
	public static void g_AddAsyncEventSource(c_IAsyncEventSource t_source){
		if(!g__sources.contains(t_source)){
			g__sources.add(t_source);
		}
	}
	public static void g_RemoveAsyncEventSource(c_IAsyncEventSource t_source){
		g__sources.remove(t_source);
	}
	/**
	 * Polls every source once. A source that a callback adds is polled from the next call on.
	 */
	public static void g_UpdateAsyncEvents(){
		for(c_IAsyncEventSource t_source : g__sources.toArray(new c_IAsyncEventSource[0])){
			t_source.p_UpdateAsyncEvents();
		}
	}
}
