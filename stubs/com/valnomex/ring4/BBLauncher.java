package com.valnomex.ring4;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Stand-in for the phone's launcher: starts the game on the headless host, then hands it the
 * commands of standard input, one a line, until quit, the app's end or the end of input.
 */
class BBLauncher{
	public static void main(String[] args) throws java.io.IOException{
		BBGame game=BBGame.Start();
		BufferedReader in=new BufferedReader(new InputStreamReader(System.in,"UTF-8"));
		String line;
		while((line=in.readLine())!=null && game.Command(line)){
		}
	}
}
