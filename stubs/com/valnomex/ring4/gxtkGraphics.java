package com.valnomex.ring4;

import java.awt.image.BufferedImage;
import java.io.InputStream;

/**
 * Stand-in for the engine's OpenGL renderer. It draws nothing; a surface loads only when its file
 * exists and knows its image's size.
 */
class gxtkGraphics{
	public int BeginRender(){
		return 1;
	}
	public void EndRender(){
	}
	public void DiscardGraphics(){
	}
	public void SetMatrix(float ix,float iy,float jx,float jy,float tx,float ty){
	}
	public void SetColor(float r,float g,float b){
	}
	public void SetAlpha(float alpha){
	}
	public void DrawSurface2(gxtkSurface surface,float x,float y,int srcx,int srcy,int srcw,int srch){
	}
	public gxtkSurface LoadSurface(String path){
		try(InputStream in=BBGame.Game().OpenInputStream(path)){
			if(in==null){
				return null;
			}
			BufferedImage image=javax.imageio.ImageIO.read(in);
			return new gxtkSurface(image.getWidth(),image.getHeight());
		}catch(java.io.IOException e){
			throw new RuntimeException(e);
		}
	}
}
