package com.valnomex.ring4;

/**
 * A point in time, from the date array of bb_app.g_GetDate2 or from milliseconds.
 */
class c_Date{
	static final long m_DAY=24L*3600L*1000L;
	long m_time=0;
	/**
	 * The clock's milliseconds now.
	 */
	public static long m_now(){
		return new c_Date().m_Date_new2(bb_app.g_GetDate2()).m_time;
	}
	public final c_Date m_Date_new(long t_time){
		m_time=t_time;
		return this;
	}
	public final c_Date m_Date_new2(int[] t_date){
		m_time=java.time.LocalDateTime.of(t_date[0],t_date[1],t_date[2],t_date[3],t_date[4],t_date[5]).toEpochSecond(java.time.ZoneOffset.UTC)*1000+t_date[6];
		return this;
	}
	public final int p_Compare4(c_Date t_other){
		return Long.compare(m_time,t_other.m_time);
	}
}
