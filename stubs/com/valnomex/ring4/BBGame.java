package com.valnomex.ring4;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;

/**
 * Stand-in for the engine's native host, which on a phone owns the window, the frame loop, the
 * clock, the saved state and the input events. This one is headless: the device size comes from
 * the system properties ring4.width and ring4.height (default 720x1280); a virtual clock moves by
 * 1000/60 ms each frame and starts at the date of ring4.date (default 2026-01-01T09:00); the saved
 * state lives in the file ring4.state (default state.json); data files are read from the classpath
 * under data/. Each effect outside the game is printed as one line and kept in m_output.
 */
class BBGame{
	static BBGame _game=null;
	BBGameDelegate _delegate=null;
	int _width=Integer.getInteger("ring4.width",720);
	int _height=Integer.getInteger("ring4.height",1280);
	Path _statePath=Path.of(System.getProperty("ring4.state","state.json"));
	long _startDate=LocalDateTime.parse(System.getProperty("ring4.date","2026-01-01T09:00")).toInstant(ZoneOffset.UTC).toEpochMilli();
	double _clockMs=0;
	float _touchX=0;
	float _touchY=0;
	boolean _ended=false;
	ArrayList<String> m_output=new ArrayList<String>();
	public static BBGame Game(){
		return _game;
	}
	/**
	 * A new host: the translator's globals are set, the start runs, then the delegate starts the game.
	 */
	public static BBGame Start(){
		_game=new BBGame();
		bb_.bbInit();
		bb_.bbMain();
		_game._delegate.StartGame();
		return _game;
	}
	public void SetDelegate(BBGameDelegate delegate){
		_delegate=delegate;
	}
	public int GetDeviceWidth(){
		return _width;
	}
	public int GetDeviceHeight(){
		return _height;
	}
	public int Millisecs(){
		return (int)_clockMs;
	}
	public void GetDate(int[] date){
		LocalDateTime t=LocalDateTime.ofEpochSecond((_startDate+(long)_clockMs)/1000,(int)((_startDate+(long)_clockMs)%1000)*1000000,ZoneOffset.UTC);
		date[0]=t.getYear();
		date[1]=t.getMonthValue();
		date[2]=t.getDayOfMonth();
		date[3]=t.getHour();
		date[4]=t.getMinute();
		date[5]=t.getSecond();
		date[6]=t.getNano()/1000000;
	}
	public String LoadState(){
		try{
			return Files.exists(_statePath) ? Files.readString(_statePath) : "";
		}catch(java.io.IOException e){
			throw new RuntimeException(e);
		}
	}
	public void SaveState(String state){
		try{
			Files.writeString(_statePath,state);
		}catch(java.io.IOException e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * A data file, or null when there is none.
	 */
	public InputStream OpenInputStream(String path){
		return BBGame.class.getClassLoader().getResourceAsStream("data/"+path);
	}
	public String LoadString(String path){
		try(InputStream in=OpenInputStream(path)){
			return in==null ? "" : new String(in.readAllBytes(),StandardCharsets.UTF_8);
		}catch(java.io.IOException e){
			throw new RuntimeException(e);
		}
	}
	public void OpenUrl(String url){
		Print("url "+url);
	}
	public void EndApp(){
		_ended=true;
		Print("end");
	}
	public void Print(String line){
		m_output.add(line);
		System.out.println(line);
	}
	public void Frame(){
		_clockMs+=1000.0/60.0;
		_delegate.UpdateGame();
		_delegate.RenderGame();
	}
	/**
	 * Runs one command line: touch X Y, move X Y, release, key CODE, wait MS, suspend, sleep MS,
	 * resume or quit. Each input event and each resume is followed by one frame. Returns false
	 * once the game has ended or on quit.
	 */
	public boolean Command(String line){
		String[] a=line.trim().split("\\s+");
		switch(a[0]){
			case "touch":
			case "move":
				_touchX=Float.parseFloat(a[1]);
				_touchY=Float.parseFloat(a[2]);
				_delegate.TouchEvent(a[0].equals("touch") ? 7 : 9,0,_touchX,_touchY);
				Frame();
				break;
			case "release":
				_delegate.TouchEvent(8,0,_touchX,_touchY);
				Frame();
				break;
			case "key":
				_delegate.KeyEvent(1,Integer.parseInt(a[1]));
				_delegate.KeyEvent(2,Integer.parseInt(a[1]));
				Frame();
				break;
			case "wait":
				for(int n=(Integer.parseInt(a[1])*60+999)/1000;n>0 && !_ended;n--){
					Frame();
				}
				break;
			case "suspend":
				_delegate.SuspendGame();
				break;
			case "sleep":
				_clockMs+=Integer.parseInt(a[1]);
				break;
			case "resume":
				_delegate.ResumeGame();
				Frame();
				break;
			case "quit":
				return false;
			default:
				if(a[0].length()>0 && !a[0].startsWith("#")){
					Print("unknown command: "+line);
				}
		}
		return !_ended;
	}
}
