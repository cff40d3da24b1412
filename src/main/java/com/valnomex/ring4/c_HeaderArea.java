/*
 * Top bar for a scene, with a translucent background, a square exit button at the left as wide as
 * the bar is tall, and a coin counter at the right. Level and solved-count labels exist only when
 * the parent scene is a PuzzleScene, so methods touching them return early otherwise. Touch input
 * goes first to the exit button, which plays the UI sound and exits the scene, and otherwise to
 * the coin counter.
 */
package com.valnomex.ring4;

class c_HeaderArea extends c_Node2d implements c_IUserInputReceiver{
	c_Scene m_parentScene;
	c_Sprite m_bg;
	c_Label m_levelLabel;
	c_Label m_wordLabel;
	c_Node2d m_exitButton;
	c_CoinCounter m_coinCounter;
	int m_puzzleCount;
	c_HeaderArea(){
		m_parentScene=null;
		m_bg=null;
		m_levelLabel=null;
		m_wordLabel=null;
		m_exitButton=null;
		m_coinCounter=null;
		m_puzzleCount=0;
	}
	public final c_HeaderArea m_HeaderArea_new(float t_width,float t_height,c_Scene t_parentScene){
		super.m_Node2d_new();
		this.p_setSize(t_width,t_height,true,true);
		this.m_parentScene=t_parentScene;
		boolean t_isPuzzleScene=(bb_std_lang.as(c_PuzzleScene.class,t_parentScene)!=null);
		m_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_black_16.png","",1,c_Image.m_DefaultFlags));
		m_bg.p_setAlpha(0.4f,true);
		m_bg.p_setSize(t_width,t_height,true,true);
		// Anchored bottom-left at the bar's bottom edge, so any later height change grows upward.
		m_bg.p_setAnchorPoint(0.0f,1.0f);
		m_bg.p_setPosition(0.0f,t_height);
		p_addChild(m_bg);
		if(t_isPuzzleScene){
			m_levelLabel=new c_Label().m_Label_new("",bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
			m_levelLabel.p_resizeBy2(t_height*.5f*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER/m_levelLabel.p_height(),true,true);
			m_levelLabel.p_setAnchorPoint(0.5f,0.0f);
			m_levelLabel.p_setPosition(t_width*.5f,t_height*0.03f);
			p_addChild(m_levelLabel);
			m_wordLabel=new c_Label().m_Label_new("",bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
			m_wordLabel.p_resizeBy2(t_height*.45f/m_wordLabel.p_height(),true,true);
			m_wordLabel.p_setAnchorPoint(0.5f,0.0f);
			// The word label starts 20 percent of the level label's height above that label's
			// bottom, keeping the two lines tight.
			m_wordLabel.p_setPosition(t_width*0.5f,m_levelLabel.p_bottom()-m_levelLabel.p_height()*.2f);
			p_addChild(m_wordLabel);
		}
		m_exitButton=new c_Node2d().m_Node2d_new();
		m_exitButton.p_setSize(t_height,t_height,true,true);
		m_exitButton.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(m_exitButton);
		c_Sprite t_exitIcon=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/arrow_left.png","",1,c_Image.m_DefaultFlags));
		t_exitIcon.p_resizeBy2(m_exitButton.p_height()*0.45f/t_exitIcon.p_height(),true,true);
		t_exitIcon.p_setPosition(m_exitButton.p_width()*0.5f,m_exitButton.p_height()*0.5f);
		m_exitButton.p_addChild(t_exitIcon);
		m_coinCounter=new c_CoinCounter().m_CoinCounter_new(t_height*0.7f,true);
		m_coinCounter.p_setAnchorPoint(1.0f,0.5f);
		m_coinCounter.p_setPosition(t_width*.98f,t_height*.45f);
		m_coinCounter.p_value(c_Data.m_getCoinCount());
		p_addChild(m_coinCounter);
		return this;
	}
	public final c_HeaderArea m_HeaderArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setPosition(float t_x,float t_y){
		super.p_setPosition(t_x,t_y);
		// Stretches the background's height to this node's bottom value on every move, keeping its
		// width.
		m_bg.p_setSize(m_bg.p_width(),p_bottom(),false,false);
	}
	public final void p_init5(int t_level,int t_solved,String t_customLevelName){
		if(bb_std_lang.as(c_PuzzleScene.class,m_parentScene)==null){
			return;
		}
		// Level numbers show 1-based: level 4 with custom name X reads as the uppercase level
		// word, then 5 (X).
		if(t_customLevelName.length()>0){
			m_levelLabel.p_setText2(c_UIText.m_level[bb_director.g_uiLanguageId].toUpperCase()+" "+String.valueOf(t_level+1)+" "+"("+t_customLevelName+")","");
		}else{
			m_levelLabel.p_setText2(c_UIText.m_level[bb_director.g_uiLanguageId].toUpperCase()+" "+String.valueOf(t_level+1),"");
		}
		// The puzzle total is fixed at 10, so solving 3 shows the solved word, 3, the of word,
		// then 10.
		m_puzzleCount=10;
		m_wordLabel.p_setText2(c_UIText.m_solved[bb_director.g_uiLanguageId]+" "+String.valueOf(t_solved)+" "+c_UIText.m_of[bb_director.g_uiLanguageId]+" "+String.valueOf(m_puzzleCount),"");
		m_coinCounter.p_value(c_Data.m_getCoinCount());
	}
	public final void p_updateCoinCount(int t_count){
		m_coinCounter.p_value(t_count);
	}
	public final boolean p_receiveInput(){
		int t_touchIndex=0;
		// Only a new touch on index 0 counts; a hit on the exit button is consumed even when the
		// scene is neither a puzzle nor a level scene.
		if(bb_input.g_TouchHit(t_touchIndex)!=0){
			if(m_exitButton.p_containsPoint(bb_input.g_TouchX(t_touchIndex),bb_input.g_TouchY(t_touchIndex))){
				bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
				if(bb_std_lang.as(c_PuzzleScene.class,m_parentScene)!=null){
					bb_std_lang.as(c_PuzzleScene.class,m_parentScene).p_exitScene(true);
				}
				if(bb_std_lang.as(c_LevelScene.class,m_parentScene)!=null){
					bb_std_lang.as(c_LevelScene.class,m_parentScene).p_exitScene2();
				}
				return true;
			}else{
				if((m_coinCounter)!=null){
					if(m_coinCounter.p_receiveInput()){
						return true;
					}
				}
			}
		}
		return false;
	}
	public final void p_updateSolvedCount(int t_solved){
		// Non-puzzle headers have no word label, hence the early return.
		if(bb_std_lang.as(c_PuzzleScene.class,m_parentScene)==null){
			return;
		}
		m_wordLabel.p_setText2(c_UIText.m_solved[bb_director.g_uiLanguageId]+" "+String.valueOf(t_solved)+" "+c_UIText.m_of[bb_director.g_uiLanguageId]+" "+String.valueOf(m_puzzleCount),"");
	}
}
