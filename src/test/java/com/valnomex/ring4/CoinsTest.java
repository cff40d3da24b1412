/*
 * Game tests for coins and dialogs, driven through GameTestBase helpers that tap nodes, run
 * scripted input and waits, and check printed lines and the saved state. They cover store
 * purchases and their outcome popups, the rate dialog's reward, the daily bonus after a long
 * suspend, in-house ads on every fourth puzzle, and how dialogs close and hold input.
 */
package com.valnomex.ring4;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import org.junit.jupiter.api.Test;

class CoinsTest extends GameTestBase{
	/**
	 * Searches the node and all of its descendants depth-first for a label whose text is exactly
	 * this string.
	 */
	boolean hasText(c_Node2d t_node,String t_text){
		if(t_node instanceof c_Label && ((c_Label)t_node).p_text().equals(t_text)){
			return true;
		}
		for(int t_i=0;t_i<t_node.m_children.p_Size();t_i=t_i+1){
			if(hasText(t_node.m_children.p_Get2(t_i),t_text)){
				return true;
			}
		}
		return false;
	}
	@Test
	void theStoreAnswersUnpaidAndABusyStoreShowsCancelled(){
		c_LevelScene t_scene=toLevels(0);
		tap(t_scene.m_headerArea.m_coinCounter);
		c_PurchaseDialog t_dialog=t_scene.m_coinPurchaseDialog;
		assertTrue(t_dialog.p_visible());
		assertEquals(3,t_dialog.m_iapButtons.length);
		assertTrue(hasText(t_dialog.m_iapButtons[0],"for $0.99"));
		run("wait 300");
		tap(t_dialog.m_iapButtons[0]);
		run("wait 300");
		assertTrue(printed("purchase com.valnomex.ring4.coins1 answer 1"));
		assertEquals(50,c_Data.m_getCoinCount());
		assertFalse(t_dialog.p_visible());
		assertNull(t_scene.m_msgPopup);
		t_scene.p_onButtonPressed(t_dialog,"1");
		t_scene.p_onButtonPressed(t_dialog,"1");
		assertTrue(t_scene.m_msgPopup.p_visible());
		assertEquals(c_UIText.m_cancelled[0],t_scene.m_msgPopup.m_headerLabel.p_text());
	}
	@Test
	void aPurchaseQueuedWhileTheStoreIsClosedAlwaysGetsAnAnswer(){
		c_LevelScene t_scene=toLevels(0);
		c_PurchaseManager t_manager=new c_PurchaseManager().m_PurchaseManager_new(new c_PurchaseDataProcessor().m_PurchaseDataProcessor_new());
		t_manager.p_addProducts(c_Data.m_getAllSkus(),1);
		t_manager.p_sendPurchaseRequest("com.valnomex.ring4.unknown");
		run("wait 100");
		assertEquals(c_UIText.m_error[0],t_scene.m_msgPopup.m_headerLabel.p_text());
		t_manager=new c_PurchaseManager().m_PurchaseManager_new(new c_PurchaseDataProcessor().m_PurchaseDataProcessor_new());
		t_manager.p_addProducts(c_Data.m_getAllSkus(),1);
		// Replaces the inner store with one whose owned-products query does nothing but set its
		// result to 1.
		t_manager.m__store.m__store=new BBMonkeyStore(){
			public void GetOwnedProductsAsync(){
				_result=1;
			}
		};
		t_manager.p_sendPurchaseRequest(c_Data.m_getSku(0));
		run("wait 100");
		assertEquals(c_UIText.m_iapMsg[0][3],t_scene.m_msgPopup.m_msgLabel.p_text());
	}
	@Test
	void aPaidPurchaseAddsThePacksCoins() throws Exception{
		BBMonkeyStore.purchaseResult=0;
		toLevels(0);
		c_PuzzleScene t_scene=openPuzzle(0,0);
		tap(t_scene.m_headerArea.m_coinCounter);
		run("wait 300");
		tap(t_scene.m_purchaseDialog.m_iapButtons[1]);
		assertEquals(1050,c_Data.m_getCoinCount());
		assertEquals(1050,t_scene.m_headerArea.m_coinCounter.p_value2());
		assertTrue(saved().contains("\"hadIAP\":true"));
		assertTrue(t_scene.m_msgDialog.p_visible());
		assertEquals(c_UIText.m_success[0],t_scene.m_msgDialog.m_headerLabel.p_text());
		assertTrue(printed("sound sounds/coins.ogg"));
	}
	c_PuzzleScene solveLastPuzzleOfLevelOne() throws Exception{
		// Saves a state with the first nine puzzles of the first level at status 2 and the word
		// tutorial done, so the tenth puzzle can be opened and solved at once.
		StringBuilder t_state=new StringBuilder("{\"language\":0,\"tut_word_done\":true");
		for(int t_i=0;t_i<9;t_i=t_i+1){
			t_state.append(",\"0-0-"+t_i+"\":{\"s\":2}");
		}
		Files.writeString(m_dir.resolve("state.json"),t_state+"}");
		start();
		tap(((c_TitleScene)scene()).m_playButton);
		c_PuzzleScene t_scene=openPuzzle(0,9);
		solvePuzzle();
		tap(t_scene.m_nextButton);
		run("wait 300");
		assertTrue(t_scene.m_rateUsDialog.p_visible());
		// 75 is the balance after the level's last puzzle is solved and before any rate-dialog
		// button is tapped.
		assertEquals(75,c_Data.m_getCoinCount());
		return t_scene;
	}
	@Test
	void rateAddsCoinsOnceAndOpensTheStore() throws Exception{
		c_PuzzleScene t_scene=solveLastPuzzleOfLevelOne();
		tap(t_scene.m_rateUsDialog.m_buttons.p_Get2(0));
		// The rate button adds 25 to the 75 and saves rated.
		assertEquals(100,c_Data.m_getCoinCount());
		assertTrue(saved().contains("\"rated\":true"));
		assertTrue(printed("url market://details?id=com.valnomex.ring4"));
	}
	@Test
	void closeLeavesTheRateDialogWithoutCoins() throws Exception{
		c_PuzzleScene t_scene=solveLastPuzzleOfLevelOne();
		tap(t_scene.m_rateUsDialog.m_buttons.p_Get2(1));
		run("wait 300");
		assertFalse(t_scene.m_rateUsDialog.p_visible());
		assertEquals(75,c_Data.m_getCoinCount());
		assertFalse(c_Data.m_hasRated());
		// No printed line starts with a url, so closing opened no store page.
		assertFalse(m_game.m_output.stream().anyMatch(t_l->t_l.startsWith("url ")));
	}
	@Test
	void resumingPastTheAlarmPaysTheBonus(){
		toLevels(0);
		c_PuzzleScene t_scene=openPuzzle(0,0);
		run("suspend","sleep 3600000","resume");
		assertEquals(50,c_Data.m_getCoinCount());
		assertNull(t_scene.m_bonusDialog);
		run("suspend","sleep 86400000","resume");
		assertEquals(75,c_Data.m_getCoinCount());
		assertTrue(t_scene.m_bonusDialog.p_visible());
		assertTrue(c_Data.m_getBonusAlarm().m_time>new c_Date().m_Date_new2(bb_app.g_GetDate2()).m_time+23L*3600L*1000L);
	}
	@Test
	void inHouseAdsShowOnEveryFourthPuzzleAndOnLeaving() throws Exception{
		toLevels(0);
		c_PuzzleScene t_scene=openPuzzle(0,0);
		for(int t_i=0;t_i<3;t_i=t_i+1){
			solvePuzzle();
			assertNull(t_scene.m_inhouseAdDialog);
			tap(t_scene.m_nextButton);
		}
		assertTrue(t_scene.m_inhouseAdDialog.p_visible());
		assertEquals("Placeholder game one",t_scene.m_inhouseAdDialog.m_headerLabel.p_text());
		run("wait 300");
		tap(t_scene.m_inhouseAdDialog.m_downloadButton);
		assertEquals(100,c_Data.m_getCoinCount());
		assertTrue(printed("url market://details?id=com.valnomex.placeholder1"));
		run("wait 300","key 416","wait 300");
		assertTrue(scene()==t_scene && t_scene.m_inhouseAdDialog.p_visible());
		assertEquals("Placeholder game two",t_scene.m_inhouseAdDialog.m_headerLabel.p_text());
		tap(t_scene.m_inhouseAdDialog.m_pauseButton);
		assertTrue(scene() instanceof c_LevelScene);
		assertTrue(saved().contains("adSnoozed.com.valnomex.placeholder2"));
		openPuzzle(0,4);
		run("key 416");
		assertTrue(scene() instanceof c_LevelScene);
	}
	@Test
	void dialogsCloseByCrossAndBackAndHoldTheInputUnderThem(){
		toLevels(0);
		c_PuzzleScene t_scene=openPuzzle(0,0);
		tap(t_scene.m_headerArea.m_coinCounter);
		run("wait 300");
		press(keyboardLetters().substring(0,1));
		assertEquals(0,t_scene.m_keyboard.m_usedTiles.p_Size());
		run("release");
		tap(t_scene.m_purchaseDialog.m_exitButton);
		run("wait 300");
		assertFalse(t_scene.m_purchaseDialog.p_visible());
		tap(t_scene.m_headerArea.m_coinCounter);
		run("wait 300","key 416","wait 300");
		assertFalse(t_scene.m_purchaseDialog.p_visible());
		assertTrue(scene()==t_scene);
	}
}
