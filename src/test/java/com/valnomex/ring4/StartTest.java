/*
 * Checks the first steps of the app: the language scene on a first start, saving the chosen
 * language, the back key from the level list to the title and out of the app, and that the host's
 * touch, key, wait and sleep commands reach the game.
 */
package com.valnomex.ring4;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StartTest extends GameTestBase{
	@Test
	void firstStartShowsTheLanguageScene(){
		start();
		run("wait 500");
		assertTrue(scene() instanceof c_LanguageScene);
		assertEquals(-1,bb_director.g_uiLanguageId);
	}
	@Test
	void pickingALanguageSavesItAndLoadsItsFonts() throws Exception{
		start();
		tap(((c_LanguageScene)scene()).m_names[2]);
		assertTrue(scene() instanceof c_TitleScene);
		assertEquals(2,bb_director.g_uiLanguageId);
		assertEquals(70.0f,bb_uigraphics.g_boldFont.p_GetFontHeight());
		assertTrue(saved().contains("\"language\":2"));
	}
	@Test
	void playOpensTheLevelListAndBackLeavesIt(){
		toLevels(0);
		run("key 416");
		assertTrue(scene() instanceof c_TitleScene);
		run("key 416");
		assertTrue(printed("end"));
		// Once the app has ended, every command returns false.
		assertFalse(m_game.Command("wait 100"));
	}
	@Test
	void aLaterStartSkipsTheLanguageScene(){
		start();
		tap(((c_LanguageScene)scene()).m_names[4]);
		start();
		assertTrue(scene() instanceof c_TitleScene);
		assertEquals(4,bb_director.g_uiLanguageId);
		// The UI text tables are indexed by the language id read back from the saved state.
		assertEquals("Gioca",c_UIText.m_play[bb_director.g_uiLanguageId]);
	}
	@Test
	void hostCommandsReachTheGame(){
		start();
		float[] t_seen=new float[4];
		bb_director.g_replaceScene(new c_Scene(){
			public boolean p_receiveInput(){
				t_seen[0]+=1;
				if(bb_input.g_TouchHit(0)!=0){
					t_seen[1]=bb_input.g_TouchX(0);
					t_seen[2]=bb_input.g_TouchY(0);
				}
				if(bb_director.g_activity.p_isBackPressed(false)){
					t_seen[3]+=1;
				}
				return false;
			}
		}.m_Scene_new(),true,true);
		run("touch 100 200");
		assertArrayEquals(new float[]{1,100,200,0},t_seen);
		assertEquals(1,bb_input.g_TouchDown(0));
		run("release","key 416","key 27");
		assertEquals(0,bb_input.g_TouchDown(0));
		// Only one of the two keys counts as a back press.
		assertEquals(1.0f,t_seen[3]);
		int t_ms=bb_app.g_Millisecs();
		// Sleep moves the clock by exactly 5000 ms without running a frame, so the input count
		// stays at 4: touch, release and the two keys each ran one frame.
		run("sleep 5000");
		assertEquals(t_ms+5000,bb_app.g_Millisecs());
		assertEquals(4.0f,t_seen[0]);
		run("wait 1000");
		// Wait 1000 runs (1000*60+999)/1000 = 60 frames, so the count goes from 4 to 64.
		assertEquals(64.0f,t_seen[0]);
	}
}
