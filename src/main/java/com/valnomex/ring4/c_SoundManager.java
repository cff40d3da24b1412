package com.valnomex.ring4;

/**
 * Sounds by id, each with its channel and volume.
 */
class c_SoundManager{
	gxtkSample[] m_samples=new gxtkSample[16];
	int[] m_channels=new int[16];
	float[] m_volumes=new float[16];
	public final c_SoundManager m_SoundManager_new(){
		return this;
	}
	public final void p_loadSound(int t_id,String t_path,int t_channel,float t_volume){
		m_samples[t_id]=bb_audio.g_device.LoadSample(t_path);
		m_channels[t_id]=t_channel;
		m_volumes[t_id]=t_volume;
	}
	/**
	 * A negative channel plays on the sound's own channel.
	 */
	public final void p_playSound(int t_id,int t_channel,float t_rate){
		if(m_samples[t_id]==null){
			return;
		}
		int t_ch=t_channel<0 ? m_channels[t_id] : t_channel;
		bb_audio.g_device.PlaySample(m_samples[t_id],t_ch,0);
		bb_audio.g_device.SetVolume(t_ch,m_volumes[t_id]);
		bb_audio.g_device.SetRate(t_ch,t_rate);
	}
	/**
	 * The rate that raises the pitch by n semitones.
	 */
	public final float p_getRateForNote(int t_note){
		return (float)Math.pow(2.0,(double)t_note/12.0);
	}
}
