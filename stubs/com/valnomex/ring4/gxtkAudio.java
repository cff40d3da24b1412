package com.valnomex.ring4;

/**
 * Stand-in for the engine's audio device. It plays nothing: a sample loads only when its file
 * exists, and each sound started is printed by the host.
 */
class gxtkAudio{
	public gxtkSample LoadSample(String path){
		try(java.io.InputStream in=BBGame.Game().OpenInputStream(path)){
			return in==null ? null : new gxtkSample(path);
		}catch(java.io.IOException e){
			throw new RuntimeException(e);
		}
	}
	public int PlaySample(gxtkSample sample,int channel,int flags){
		BBGame.Game().Print("sound "+sample._path);
		return 0;
	}
	public void SetVolume(int channel,float volume){
	}
	public void SetRate(int channel,float rate){
	}
	public void Suspend(){
	}
	public void Resume(){
	}
}
