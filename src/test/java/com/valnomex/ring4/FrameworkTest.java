package com.valnomex.ring4;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * The rules the jobs rest on: saved-state JSON, text layout, the node tree, actions, the scene's
 * input receivers and the text helpers.
 */
class FrameworkTest extends GameTestBase{
	@Test
	void jsonReadsAndWritesNestedValuesAndEscapes(){
		String t_json="{\"a\":[1,2,{\"b\":true}],\"q\":\"x\\\"y\\\\z\\n\\u00df\",\"n\":null,\"f\":-1.5e2}";
		c_JSONObject t_o=(c_JSONObject)c_JSONData.m_ReadJSON(" "+t_json+" ");
		assertEquals("x\"y\\z\nß",t_o.p_GetItem2("q",""));
		assertEquals(-150,t_o.p_GetItem3("f",0));
		assertEquals(7,t_o.p_GetItem3("missing",7));
		assertEquals("{\"a\":[1,2,{\"b\":true}],\"f\":-1.5e2,\"n\":null,\"q\":\"x\\\"y\\\\z\\u000aß\"}",t_o.p_ToJSONString());
		assertEquals(t_o.p_ToJSONString(),c_JSONData.m_ReadJSON(t_o.p_ToJSONString()).p_ToJSONString());
	}
	@Test
	void labelsFollowTheirTextAndWrapAtTheirWidth(){
		start();
		c_BitmapFont t_font=c_BitmapFont.m_Load("fonts/roboto/roboto_regular_35_white_combined.txt",false);
		c_Label t_label=new c_Label().m_Label_new("ab",t_font,1.0f,1,false,false,0.0f,0.0f,"");
		assertEquals(40.0f,t_label.p_width());
		t_label.p_resizeBy2(2.0f,true,true);
		t_label.p_setText2("abcd","");
		assertEquals(160.0f,t_label.p_width());
		assertEquals(70.0f,t_label.p_height());
		c_Label t_wrapped=new c_Label().m_Label_new("aa bb cc\ndddddddd",t_font,1.0f,2,false,false,100.0f,0.0f,"");
		assertArrayEquals(new String[]{"aa bb","cc","ddddd","ddd"},t_wrapped.m_lines);
		assertEquals(35.0f*4,t_wrapped.p_height());
	}
	@Test
	void nodesScaleTheirChildrenKeepZOrderAndHitTestInScreenSpace(){
		c_Node2d t_root=new c_Node2d().m_Node2d_new();
		t_root.p_setSize(100.0f,100.0f,true,true);
		t_root.p_setPosition(200.0f,200.0f);
		c_Node2d t_a=new c_Node2d().m_Node2d_new();
		t_a.p_setSize(20.0f,10.0f,true,true);
		t_a.p_setAnchorPoint(0.0f,0.0f);
		t_a.p_setPosition(10.0f,10.0f);
		c_Node2d t_b=new c_Node2d().m_Node2d_new();
		t_root.p_addChild2(t_a,5);
		t_root.p_addChild2(t_b,1);
		assertSame(t_b,t_root.m_children.p_Get2(0));
		t_b.p_setZOrder(9);
		assertSame(t_b,t_root.m_children.p_Get2(1));
		assertTrue(t_a.p_containsPoint(160.0f,160.0f) && !t_a.p_containsPoint(181.0f,160.0f));
		assertTrue(t_a.p_containsPoint2(181.0f,160.0f,2.0f,0.0f));
		t_root.p_resizeBy2(2.0f,true,true);
		assertEquals(40.0f,t_a.p_width());
		assertEquals(20.0f,t_a.p_x());
		c_Point t_p=t_a.p_toScene(0.0f,0.0f);
		assertEquals(120.0f,t_p.m_x);
		assertEquals(0.0f,t_a.p_toLocal(t_p.m_x,t_p.m_y).m_x);
	}
	@Test
	void actionsChainAndAnActionItsCompletionAddsAgainKeepsRunning(){
		c_Node2d t_node=new c_Node2d().m_Node2d_new();
		int[] t_done=new int[1];
		c_IActionCallback t_again=new c_IActionCallback(){
			public void p_onActionComplete(c_Action t_action,c_Node2d t_n){
				t_done[0]+=1;
				t_n.p_addAction(t_action);
			}
		};
		c_TimerAction t_timer=new c_TimerAction().m_TimerAction_new(100,0,t_again,false);
		c_MoveToWithTweenAction t_move=new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(50.0f,0.0f,100,null,14);
		t_timer.p_setNextAction(t_move,t_node);
		t_node.p_addAction(t_timer);
		for(int t_i=0;t_i<30;t_i=t_i+1){
			t_node.p_update(16);
		}
		assertTrue(t_done[0]>=3);
		assertTrue(t_node.p_hasAction(t_timer));
		assertEquals(50.0f,t_node.p_x());
		t_node.p_removeAllActions();
		t_node.p_update(16);
		assertEquals(0,t_node.m_actions.p_Size());
	}
	@Test
	void onlyTheTopInputReceiverOfASceneGetsInput(){
		start();
		c_Scene t_scene=new c_Scene().m_Scene_new();
		int[] t_got=new int[3];
		c_IUserInputReceiver[] t_r=new c_IUserInputReceiver[3];
		for(int t_i=0;t_i<3;t_i=t_i+1){
			int t_k=t_i;
			t_r[t_i]=()->{
				t_got[t_k]+=1;
				return true;
			};
		}
		t_scene.p_addAsModalInputReceiver(t_r[0],5);
		t_scene.p_addAsModalInputReceiver(t_r[1],9);
		t_scene.p_addAsModalInputReceiver(t_r[2],5);
		assertTrue(t_scene.p_receiveInput());
		t_scene.p_removeAsModalInputReceiver(t_r[1]);
		t_scene.p_receiveInput();
		t_scene.p_removeAsModalInputReceiver(t_r[2]);
		t_scene.p_removeAsModalInputReceiver(t_r[0]);
		assertFalse(t_scene.p_receiveInput());
		assertArrayEquals(new int[]{0,1,1},t_got);
	}
	@Test
	void textHelpersKeepGermanSharpSAndWrapNumbers(){
		assertEquals("STRAßE",bb_utilities.g_toUpperWithEszett("straße",true));
		assertEquals("STRASSE",bb_utilities.g_toUpperWithEszett("straße",false));
		assertEquals(0,bb_utilities.g_wrapNumber(7,0,6));
		assertEquals(6,bb_utilities.g_wrapNumber(-1,0,6));
		assertEquals("a 3 b",bb_utilities.g_formatString("a {0} b",new String[]{"3"}));
	}
}
