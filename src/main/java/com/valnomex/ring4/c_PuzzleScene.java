/*
 * Runs one word-puzzle session and its dialogs. The constructor lays out the widgets. initWith
 * loads a level's puzzles into a queue, and startNextPuzzle takes them off one at a time. Keyboard
 * entries arrive through onWordEntryUpdate, which matches each word and sends it to onWordSolved
 * or onExtraWordSolved. Finishing a puzzle starts timer id 1, and onActionComplete then shows the
 * "next" overlay; pressing next starts another puzzle, moves on to the next level or leaves the
 * scene. Dialog callbacks are told apart by comparing the dialog instance, and m_currentPuzzle
 * must be set by initWith before any input or callback arrives.
 */
package com.valnomex.ring4;

class c_PuzzleScene extends c_Scene implements c_IPuzzleScene, c_IDialogCallback, c_IActionCallback, c_IPurchaseListener, c_ICoinCounterCallback{
	c_HeaderArea m_headerArea=null;
	c_ShelfArea m_shelf=null;
	c_WordArea m_wordArea=null;
	c_Keyboard m_keyboard=null;
	c_HelpButton m_shuffleButton=null;
	c_HelpButton m_hintButton=null;
	c_Shade m_dlgShade=null;
	c_PurchaseDialog m_purchaseDialog=null;
	/**
	 * Six emitters that showNextButton fires together, with staggered start delays, for the
	 * celebration burst.
	 */
	c_Emitter[] m_starEmitters=new c_Emitter[6];
	int m_level=0;
	c_PhotoBackground m_bg=null;
	int m_solvedCount=0;
	/**
	 * Puzzles still waiting in this level session: startNextPuzzle removes from the front, and
	 * onNextButtonPressed checks the size to choose between another puzzle and leaving the level.
	 */
	c_ArrayList12 m_puzzles=(new c_ArrayList12().m_ArrayList_new());
	c_PuzzleData m_currentPuzzle=null;
	c_CPAdDialog m_inhouseAdDialog=null;
	c_MessageDialog m_bonusDialog=null;
	/**
	 * Set when exitScene shows an in-house ad instead of leaving; the ad dialog's button handler
	 * then calls exitScene(false) to complete the exit.
	 */
	boolean m_isPendingSceneExit=false;
	c_NineSliceButton m_nextButton=null;
	c_Label m_bravoLabel=null;
	c_Label m_levelSolvedLabel=null;
	c_Label m_levelBonusLabel=null;
	c_RateUsDialog m_rateUsDialog=null;
	/**
	 * Becomes true once a puzzle that was not loaded for replay is solved here; together with
	 * m_solvedCount being 10 it selects the "next level unlocked" layout in showNextButton.
	 */
	boolean m_hadNewPuzzles=false;
	c_MessageDialog m_msgDialog=null;
	/**
	 * Places widgets from the top down, and later positions are derived from earlier ones, so this
	 * order matters. It loads no puzzle; initWith has to follow before input is handled.
	 */
	public final c_PuzzleScene m_PuzzleScene_new(){
		super.m_Scene_new();
		// For example, with a safe height of 1000 the bottom panel is 470 tall, and the keyboard
		// is 352.5 tall and centred 220.9 above the safe bottom.
		float bottomPanelHeight=p_safeHeight()*0.47f;
		m_headerArea=(new c_HeaderArea().m_HeaderArea_new(p_width(),p_safeHeight()*0.07f,this));
		m_headerArea.p_setAnchorPoint(0.0f,0.0f);
		m_headerArea.p_setPosition(0.0f,p_safeTopY());
		p_addChild(m_headerArea);
		m_shelf=(new c_ShelfArea().m_ShelfArea_new(p_width()*0.5f,p_safeHeight()*0.055f));
		m_shelf.p_setPosition(p_width()*0.5f,p_safeBottomY()-bottomPanelHeight);
		p_addChild(m_shelf);
		// The word area fills exactly the gap between the header's bottom and the shelf's top, so
		// both must already be positioned here.
		m_wordArea=(new c_WordArea().m_WordArea_new(p_width()*0.9f,m_shelf.p_top()-m_headerArea.p_bottom(),m_shelf.p_height()));
		m_wordArea.p_setAnchorPoint(0.5f,1.0f);
		m_wordArea.p_setPosition(p_width()*0.5f,m_shelf.p_top());
		p_addChild(m_wordArea);
		m_keyboard=(new c_Keyboard().m_Keyboard_new(bottomPanelHeight*0.75f,this));
		m_keyboard.p_setPosition(p_width()*0.5f,p_safeBottomY()-bottomPanelHeight*0.47f);
		p_addChild(m_keyboard);
		// A translucent black disc, 15% larger than the keyboard, drawn behind it on layer -1.
		c_Sprite keyboardCircle=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
		keyboardCircle.p_setSize(m_keyboard.p_width()*1.15f,m_keyboard.p_height()*1.15f,true,true);
		keyboardCircle.p_setPosition(m_keyboard.p_x(),m_keyboard.p_y());
		keyboardCircle.p_setColor2(c_UIGraphics.m_COLOR_BLACK);
		keyboardCircle.p_setAlpha(0.35f,true);
		p_addChild2(keyboardCircle,-1);
		// Both help buttons are scaled to 1.25 shelf heights and centred vertically on the shelf:
		// shuffle in the space to the left of it, hint in the space to the right.
		float helpButtonHeight=m_shelf.p_height()*1.25f;
		m_shuffleButton=(new c_HelpButton().m_HelpButton_new(1));
		m_shuffleButton.p_resizeBy2(helpButtonHeight/m_shuffleButton.p_height(),true,true);
		m_shuffleButton.p_setPosition(m_shelf.p_left()*0.5f,m_shelf.p_y());
		p_addChild(m_shuffleButton);
		m_hintButton=(new c_HelpButton().m_HelpButton_new(0));
		m_hintButton.p_resizeBy2(helpButtonHeight/m_hintButton.p_height(),true,true);
		m_hintButton.p_setPosition((p_width()+m_shelf.p_right())*0.5f,m_shelf.p_y());
		p_addChild(m_hintButton);
		// A full-screen shade on layer 8, hidden until a dialog or the solved overlay shows it.
		m_dlgShade=(new c_Shade().m_Shade_new(true));
		m_dlgShade.p_setSize(p_width(),p_height(),true,true);
		m_dlgShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_dlgShade,8);
		m_dlgShade.p_visible2(false);
		m_purchaseDialog=(new c_PurchaseDialog().m_PurchaseDialog_new(p_safeHeight()*0.45f,p_safeHeight()*0.45f,c_UIText.m_getCoins[bb_director.g_uiLanguageId],this));
		m_purchaseDialog.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
		m_purchaseDialog.p_visible2(false);
		p_addChild2(m_purchaseDialog,12);
		int limit=bb_std_lang.length(m_starEmitters);
		// Every emitter gets the same settings and stops after 20 particles; fireEmitter resets
		// that count so the same emitter can burst again.
		for(int i=0;i<limit;i=i+1){
			m_starEmitters[i]=(new c_Emitter().m_Emitter_new(bb_director.g_imagePool.p_getCached("images/star_particle.png","",1,c_Image.m_DefaultFlags),null,null,true));
			m_starEmitters[i].p_setParticleSize(p_height()*0.03f,0.25f);
			m_starEmitters[i].p_setFadeRate(-0.5f,0.1f);
			m_starEmitters[i].p_setEmissionRate(2000.0f,0.0f);
			m_starEmitters[i].m_maxEmittedParticles=20;
			m_starEmitters[i].m_emissionAngleVar=180.0f;
			m_starEmitters[i].p_setParticleSpeed(p_height()*0.3f,p_height()*0.01f);
			m_starEmitters[i].p_setFriction(0.9f);
			m_starEmitters[i].p_setParticleAngularVelocity(0.0f,90.0f);
			m_starEmitters[i].p_setParticleGrowthRate2(-p_height()*0.02f);
			m_starEmitters[i].p_setParticleLifespan(2.0f,0.0f);
			m_starEmitters[i].m_particleAngleVar=180.0f;
			p_addChild2(m_starEmitters[i],8);
			m_starEmitters[i].p_cacheParticles(15);
		}
		return this;
	}
	/**
	 * Returns false and leaves the dialog untouched when the ad manager has nothing to offer.
	 * Otherwise it creates a single dialog on layer 10 or reuses it, adds a localized coin line
	 * when the ad carries coins, and shows it. Callers read true as "an ad is now on screen".
	 */
	public final boolean p_showInhouseAd(){
		if(!bb_.g_adManager.p_chooseNextAd()){
			return false;
		}
		String p_adText=bb_.g_adManager.p_adText();
		if(bb_.g_adManager.p_adCoins()>0){
			p_adText=p_adText+("\n"+c_UIText.m_bonus[bb_director.g_uiLanguageId]+": "+String.valueOf(bb_.g_adManager.p_adCoins())+" "+c_UIText.m_coins[bb_director.g_uiLanguageId]);
		}else{
			p_adText=""+p_adText;
		}
		if(m_inhouseAdDialog==null){
			m_inhouseAdDialog=(new c_CPAdDialog().m_CPAdDialog_new(p_safeHeight()*0.45f,p_safeHeight()*0.55f,bb_.g_adManager.p_adTitle(),p_adText,this));
			m_inhouseAdDialog.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
			p_addChild2(m_inhouseAdDialog,10);
		}else{
			m_inhouseAdDialog.p_setHeaderText(bb_.g_adManager.p_adTitle());
			m_inhouseAdDialog.p_setText(p_adText);
		}
		m_inhouseAdDialog.p_show(true);
		return true;
	}
	/**
	 * Only the keyboard is locked; receiveInput also checks this flag before accepting the hint
	 * button.
	 */
	public final void p_lockPuzzleAreas(boolean locked){
		m_keyboard.m_isLocked=locked;
	}
	/**
	 * A replayed puzzle has its solved state cleared, while a fresh one gets status 1. The
	 * interstitial countdown drops by one per puzzle and is reset only when an ad really appears,
	 * so a failed attempt is retried on the next puzzle. For example, with a frequency of 3:
	 * countdown 0 shows an ad and resets to 3, then the next puzzles count down 2, 1, 0, and the
	 * fourth shows an ad.
	 */
	public final void p_startNextPuzzle(){
		m_currentPuzzle=m_puzzles.p_RemoveFirst();
		if(m_currentPuzzle.m_loadedForReplay){
			m_currentPuzzle.p_clearSolvedStatus();
		}else{
			m_currentPuzzle.m_status=1;
		}
		if(bb_.g_interstitialCountdown<=0){
			if(p_showInhouseAd()){
				bb_.g_interstitialCountdown=bb_.g_interstitialFrequency;
			}
		}else{
			bb_.g_interstitialCountdown-=1;
		}
		m_keyboard.p_initWith3(m_currentPuzzle.m_rootWord.m_word);
		// The tutorial hint keeps appearing until onWordSolved stores the "tut_word_done"
		// preference.
		if(!bb_director.g_sharedPreferences.p_GetItem5("tut_word_done",false)){
			String p_word=m_currentPuzzle.p_getRandomUnsolvedWord().m_word;
			m_keyboard.p_showTutorial(p_word);
		}
		m_wordArea.p_initWith2(m_currentPuzzle);
		p_lockPuzzleAreas(false);
	}
	/**
	 * Reuses the background if it exists, so moving to the next level only swaps the photo. The
	 * solved count is read before the header is initialised with it, and the first puzzle starts
	 * at once.
	 */
	public final void p_initWith(int level_,boolean includePartiallyFilledPuzzles,int puzzleCount){
		m_level=level_;
		if(m_bg!=null){
			m_bg.p_setPhoto(level_);
		}else{
			m_bg=(new c_PhotoBackground().m_PhotoBackground_new(level_,p_width(),p_height()));
			m_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
			p_addChild2(m_bg,-2);
		}
		m_solvedCount=c_Data.m_getDoneCount(level_,null);
		m_puzzles=c_Data.m_getAllPuzzlesForLevel(level_,includePartiallyFilledPuzzles,puzzleCount);
		m_headerArea.p_init5(level_,m_solvedCount,"");
		p_startNextPuzzle();
	}
	public static void m_startPlayingAtLevel(int levelId,boolean includePartiallyFilledPuzzles,int puzzleCount){
		c_PuzzleScene p_scene=(new c_PuzzleScene().m_PuzzleScene_new());
		// The scene is installed before initWith runs, so the level loads in the scene that is
		// already live.
		bb_director.g_replaceScene(p_scene,true,true);
		p_scene.p_initWith(levelId,includePartiallyFilledPuzzles,puzzleCount);
	}
	/**
	 * Passing false postpones the header refresh; onWordSolved does this for the level bonus,
	 * which onActionComplete displays after the treat animation.
	 */
	public final void p_addCoins(int delta,boolean updateCoinCount){
		c_Data.m_addCoins(delta);
		if(updateCoinCount){
			m_headerArea.p_updateCoinCount(c_Data.m_getCoinCount());
		}
	}
	/**
	 * Creates the dialog on first use only; callers pass back the returned instance to reuse it,
	 * and layerOffset matters only when it is created.
	 */
	public final c_MessageDialog p_showMessage(c_MessageDialog msgDialogToReuse,String title,String msg,int layerOffset){
		if(msgDialogToReuse!=null){
			msgDialogToReuse.p_setMsg(title,msg);
		}else{
			msgDialogToReuse=(new c_MessageDialog().m_MessageDialog_new(p_safeHeight()*0.4f,p_safeHeight()*0.35f,title,msg,this,0.035f));
			msgDialogToReuse.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
			msgDialogToReuse.p_visible2(false);
			p_addChild2(msgDialogToReuse,layerOffset);
		}
		msgDialogToReuse.p_show(true);
		return msgDialogToReuse;
	}
	public final void p_showBonusDialog(){
		// Does nothing while the bonus dialog is already visible, so repeated resumes do not stack
		// messages.
		if(m_bonusDialog==null || !m_bonusDialog.p_visible()){
			String str="";
			str=c_TextManager.m_notificationTitle[bb_director.g_uiLanguageId]+":\n"+String.valueOf(c_Data.m_PERIODIC_BONUS)+" "+c_UIText.m_coins[bb_director.g_uiLanguageId]+"\n"+c_UIText.m_thankYou[bb_director.g_uiLanguageId];
			m_bonusDialog=p_showMessage(m_bonusDialog,c_UIText.m_bonus[bb_director.g_uiLanguageId],str,14);
		}
	}
	@Override
	public final boolean p_onResume(){
		// A null alarm means no bonus is pending. Once the alarm time has passed, the next alarm
		// is scheduled before the coins are credited and saved, so another resume before that new
		// time grants nothing.
		c_Date bonusAlarm=c_Data.m_getBonusAlarm();
		if(bonusAlarm==null){
			return super.p_onResume();
		}
		c_Date now=new c_Date().m_Date_new2(bb_app.g_GetDate2());
		int comparison=now.p_Compare4(bonusAlarm);
		if(comparison>=0){
			c_Data.m_setNextBonusAlarm();
			p_addCoins(c_Data.m_PERIODIC_BONUS,true);
			c_Data.m_saveData();
			p_showBonusDialog();
		}
		return super.p_onResume();
	}
	/**
	 * With an ad shown, the real exit waits for a button on the ad dialog. A replayed puzzle is
	 * set to status 2 before the level list replaces this scene.
	 */
	public final void p_exitScene(boolean allowAdDisplay){
		if(allowAdDisplay && p_showInhouseAd()){
			m_isPendingSceneExit=true;
		}else{
			if(m_currentPuzzle!=null && m_currentPuzzle.m_loadedForReplay){
				m_currentPuzzle.m_status=2;
			}
			bb_director.g_replaceScene((new c_LevelScene().m_LevelScene_new()),true,true);
		}
	}
	public final void p_hideNextButton(){
		m_dlgShade.p_show(false);
		if(m_bravoLabel!=null){
			m_bravoLabel.p_visible2(false);
		}
		if(m_nextButton!=null){
			m_nextButton.p_visible2(false);
		}
		if(m_levelSolvedLabel!=null){
			m_levelSolvedLabel.p_visible2(false);
		}
		if(m_levelBonusLabel!=null){
			m_levelBonusLabel.p_visible2(false);
		}
	}
	public final void p_showRateUsDialog(){
		if(m_rateUsDialog==null){
			m_rateUsDialog=(new c_RateUsDialog().m_RateUsDialog_new(p_safeHeight()*0.4f,p_safeHeight()*0.5f,c_UIText.m_bonus[bb_director.g_uiLanguageId],this));
			m_rateUsDialog.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
			m_rateUsDialog.p_visible2(false);
			p_addChild2(m_rateUsDialog,11);
		}
		m_rateUsDialog.p_show(true);
		bb_.g_ratingInvitationShown=true;
	}
	/**
	 * Hides the overlay and then continues the queue. Once the queue is empty, it may open the
	 * rate dialog and still go on to the next level. For example, from level 4 with a level count
	 * of 30, level 5 loads if its status is not 0, including partly filled puzzles when 10 or more
	 * are done there; otherwise the scene exits, with an ad allowed.
	 */
	public final void p_onNextButtonPressed(){
		p_hideNextButton();
		if(m_puzzles.p_Size()>0){
			p_startNextPuzzle();
		}else{
			boolean showRateDialog=false;
			showRateDialog=bb_.g_ratingInvitationMode<2 && bb_.g_marketUriBase[1].length()>0 && bb_.g_packageId[1].length()>0 && !c_Data.m_hasRated();
			if(showRateDialog){
				p_showRateUsDialog();
			}
			int nextLevelId=m_level+1;
			boolean allLevelsSolved=nextLevelId>=c_Data.m_LEVEL_COUNT[bb_director.g_uiLanguageId];
			boolean unlockNextLevel=allLevelsSolved==false && c_Data.m_getLevelStatus2(nextLevelId)!=0;
			if(unlockNextLevel){
				int solvedCount=c_Data.m_getDoneCount(nextLevelId,null);
				p_initWith(nextLevelId,solvedCount>=10,0);
			}else{
				p_exitScene(true);
			}
		}
	}
	public final void p_onWordSolved(c_WordData word){
		m_wordArea.p_onWordSolved(word);
		bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_CORRECT_WORD,-1,1.0f);
		// Once the puzzle is solved, the keyboard is locked, the level's done count is refreshed,
		// a possible unlock is granted, and the puzzle is saved. Timer id 1 is then set to fire
		// after the treat-fall animation.
		if(m_currentPuzzle.p_isSolved()){
			p_lockPuzzleAreas(true);
			m_hadNewPuzzles=m_hadNewPuzzles || m_currentPuzzle.m_loadedForReplay==false;
			m_solvedCount=c_Data.m_getDoneCount(m_level,m_currentPuzzle);
			// For example, the tenth solve gives m_solvedCount 10; if the next level's status is
			// not 1, it is unlocked and 25 coins are added without refreshing the header. Later
			// solves find status 1 and skip the bonus.
			if(m_solvedCount>=10 && c_Data.m_getLevelStatus2(m_level+1)!=1){
				c_Data.m_unlockLevel(m_level+1);
				p_addCoins(25,false);
			}
			m_currentPuzzle.p_save(word,true);
			// Marking the tutorial done here also stops the callers that run after a solve from
			// looking up an unsolved word.
			if(!bb_director.g_sharedPreferences.p_GetItem5("tut_word_done",false)){
				bb_director.g_sharedPreferences.p_AddPrim("tut_word_done",true);
				bb_director.g_sharedPreferences.p_commit();
				m_keyboard.p_hideTutorial();
			}
			// timer id 1 is handled in p_onActionComplete
			int timerId=1;
			p_addAction((new c_TimerAction().m_TimerAction_new(m_wordArea.p_getTreatFallTimeMs(),timerId,this,false)));
		}else if(m_currentPuzzle.m_loadedForReplay==false){
			m_currentPuzzle.p_save(word,true);
		}
	}
	@Override
	public final void p_showPurchaseDialog(){
		m_purchaseDialog.p_show(true);
	}
	/**
	 * A reveal costs 25 coins, charged only when the word area actually revealed a letter. With
	 * fewer coins the purchase dialog opens instead. A reveal that completes a word goes through
	 * the normal solve path.
	 */
	public final void p_revealLetter2(){
		if(c_Data.m_getCoinCount()>=25){
			c_WordData revealedWord=m_wordArea.p_revealLetter2();
			if(revealedWord!=null){
				p_addCoins(-25,true);
				if(revealedWord.p_isSolved()){
					p_onWordSolved(revealedWord);
					if(!bb_director.g_sharedPreferences.p_GetItem5("tut_word_done",false)){
						String p_word=m_currentPuzzle.p_getRandomUnsolvedWord().m_word;
						m_keyboard.p_showTutorial(p_word);
					}
				}else if(m_currentPuzzle.m_loadedForReplay==false){
					m_currentPuzzle.p_save(revealedWord,true);
				}
			}
		}else{
			p_showPurchaseDialog();
		}
	}
	@Override
	public final boolean p_receiveInput(){
		// The base class gets input first. Next, Escape (key 27), joystick button 6 or the
		// platform back action leaves the scene, with an ad allowed.
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			p_exitScene(true);
			return true;
		}
		// The word area always sees the input, but its result is ignored, so it never consumes the
		// event.
		m_wordArea.p_receiveInput();
		if(m_keyboard.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			// While the next button is visible, a touch anywhere else returns false before the
			// hint, shuffle or header buttons are checked.
			if(m_nextButton!=null && m_nextButton.p_visible()){
				if(m_nextButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
					p_onNextButtonPressed();
					return true;
				}
				return false;
			}
			if(m_keyboard.m_isLocked==false && m_hintButton.p_receiveInput()){
				p_revealLetter2();
				return true;
			}
			if(m_shuffleButton.p_receiveInput()){
				m_keyboard.p_shuffle();
				return true;
			}
			if(m_headerArea.p_receiveInput()){
				return true;
			}
		}
		return false;
	}
	/**
	 * Resetting the emitted count to zero lets an emitter that finished earlier produce a fresh
	 * burst of up to 20 particles.
	 */
	public final void p_fireEmitter(int index,float x,float y,float delay){
		m_starEmitters[index].p_setPosition(x,y);
		m_starEmitters[index].m_emittedParticleCount=0;
		m_starEmitters[index].p_setStartDelay(delay);
		m_starEmitters[index].m_emitting=true;
	}
	public final void p_showNextButton(){
		int limit=bb_std_lang.length(m_starEmitters);
		for(int i=0;i<limit;i=i+1){
			// Emitters fire at random points on screen with delays of 0, 0.25 ... 1.25 seconds.
			p_fireEmitter(i,bb_random.g_Rnd3(p_width()),bb_random.g_Rnd3(p_height()),i*0.25f);
		}
		m_dlgShade.p_show(true);
		String bravoText=c_UIText.m_bravoText[bb_director.g_uiLanguageId][(int)bb_random.g_Rnd3(4.0f)];
		if(m_bravoLabel==null){
			m_bravoLabel=(new c_Label().m_Label_new(bravoText,bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,""));
			p_addChild2(m_bravoLabel,9);
		}else{
			m_bravoLabel.p_visible2(true);
			m_bravoLabel.p_setText2(bravoText,"");
		}
		// Takes the smaller of two scale factors, so the label is at most 8% of the safe height
		// tall and 80% of the width wide.
		m_bravoLabel.p_resizeBy2(bb_math.g_Min2(p_safeHeight()*0.08f/m_bravoLabel.p_height(),p_width()*0.8f/m_bravoLabel.p_width()),true,true);
		float labelsBottom;
		// The unlock layout appears only when the count is exactly 10 and a new puzzle was solved;
		// the bravo label then moves up from 35% to 30% of the safe height to make room for two
		// more labels.
		if(m_solvedCount==10 && m_hadNewPuzzles){
			m_bravoLabel.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.3f);
			if(m_levelSolvedLabel==null){
				m_levelSolvedLabel=(new c_Label().m_Label_new(c_UIText.m_nextLevelUnlocked[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,""));
				m_levelSolvedLabel.p_resizeBy2(bb_math.g_Min2(p_safeHeight()*0.03f/m_levelSolvedLabel.p_height(),p_width()*0.8f/m_levelSolvedLabel.p_width()),true,true);
				m_levelSolvedLabel.p_setAnchorPoint(0.5f,0.0f);
				p_addChild2(m_levelSolvedLabel,9);
			}else{
				m_levelSolvedLabel.p_visible2(true);
			}
			m_levelSolvedLabel.p_setPosition(p_width()*0.5f,m_bravoLabel.p_bottom()+m_levelSolvedLabel.p_height());
			String bonusMessage=c_UIText.m_bonus[bb_director.g_uiLanguageId]+": "+String.valueOf(25)+" "+c_UIText.m_coins[bb_director.g_uiLanguageId];
			if(m_levelBonusLabel==null){
				m_levelBonusLabel=(new c_Label().m_Label_new(bonusMessage,bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,""));
				m_levelBonusLabel.p_resizeBy2(bb_math.g_Min2(p_safeHeight()*0.045f/m_levelBonusLabel.p_height(),p_width()*0.8f/m_levelBonusLabel.p_width()),true,true);
				m_levelBonusLabel.p_setAnchorPoint(0.5f,0.0f);
				p_addChild2(m_levelBonusLabel,9);
			}else{
				m_levelBonusLabel.p_setText2(bonusMessage,"");
				m_levelBonusLabel.p_visible2(true);
			}
			m_levelBonusLabel.p_setPosition(p_width()*0.5f,m_levelSolvedLabel.p_bottom());
			labelsBottom=m_levelBonusLabel.p_bottom();
		}else{
			m_bravoLabel.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.35f);
			labelsBottom=m_bravoLabel.p_bottom();
		}
		if(m_nextButton==null){
			float btnHeight=p_safeHeight()*0.08f;
			// For example, with a safe height of 1000 and a width of 600, the button is 80 tall
			// and min(400, 300) = 300 wide.
			float btnWidth=bb_math.g_Min2(btnHeight*5.0f,p_width()*0.5f);
			m_nextButton=(new c_NineSliceButton().m_NineSliceButton_new(c_UIText.m_nxt[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,bb_std_lang.emptyIntArray,bb_std_lang.emptyIntArray,bb_director.g_imagePool.p_getCached("images/square_rounded.png","",1,c_Image.m_DefaultFlags),c_ImageManager.m_SQUARE_ROUNDED_SLICES,true,0.5f));
			m_nextButton.p_setColor2(c_ImageManager.m_SK_OK_BUTTON_COLOR);
			m_nextButton.p_setSize(btnWidth,btnHeight,true,true);
			p_addChild2(m_nextButton,9);
		}else{
			m_nextButton.p_visible2(true);
		}
		// The next button sits 1.25 of its own heights below whichever label ends lowest.
		m_nextButton.p_setPosition(p_width()*0.5f,labelsBottom+m_nextButton.p_height()*1.25f);
	}
	@Override
	public final void p_onActionComplete(c_Action action,c_Node2d node){
		c_TimerAction ac=bb_std_lang.as(c_TimerAction.class,action);
		// Only timer id 1 from onWordSolved is handled. The header is refreshed here, which also
		// shows the deferred level bonus, before the overlay and its sound.
		if(ac!=null && ac.p_getId()==1){
			m_headerArea.p_updateSolvedCount(m_solvedCount);
			m_headerArea.p_updateCoinCount(c_Data.m_getCoinCount());
			p_showNextButton();
			bb_director.g_soundManager.p_playSound(2,-1,1.0f);
		}
	}
	/**
	 * Extra words are saved only for non-replay puzzles and never count toward finishing the
	 * puzzle.
	 */
	public final void p_onExtraWordSolved(c_WordData word){
		m_wordArea.p_onWordSolved(word);
		if(m_currentPuzzle.m_loadedForReplay==false){
			m_currentPuzzle.p_save(word,true);
		}
	}
	@Override
	public final void p_onWordEntryUpdate(String word,boolean isFinalUpdate){
		// A final entry clears the shelf and looks for a match. An unsolved match is set to status
		// 1 before being routed as an extra or a required word. A repeated extra word re-shows the
		// counter, and a word with no match triggers wrong-word feedback. A partial entry is only
		// mirrored on the shelf, with the extra-word counter hidden.
		if(isFinalUpdate){
			m_shelf.p_setText("");
			c_WordData matchingWord=m_currentPuzzle.p_getMatchFor(word,true);
			if(matchingWord!=null){
				if(matchingWord.p_isSolved()==false){
					matchingWord.m_status=1;
					if(matchingWord.m_isExtraWord){
						p_onExtraWordSolved(matchingWord);
					}else{
						p_onWordSolved(matchingWord);
					}
				}else{
					if(matchingWord.m_isExtraWord){
						m_wordArea.p_showExtraWordCounter(true,matchingWord.m_word);
					}
				}
			}else{
				m_wordArea.p_onWrongWord();
			}
			if(!bb_director.g_sharedPreferences.p_GetItem5("tut_word_done",false)){
				String p_word=m_currentPuzzle.p_getRandomUnsolvedWord().m_word;
				m_keyboard.p_showTutorial(p_word);
			}
		}else{
			m_wordArea.p_showExtraWordCounter(false,"");
			m_shelf.p_setText(word);
		}
	}
	public final void p_initPurchaseRequest(int index){
		String p_getSku=c_Data.m_getSku(index);
		bb_.g_purchaseManager.p_sendPurchaseRequest(p_getSku);
	}
	@Override
	public final void p_onButtonPressed(c_ModalDialog dialog,String buttonName){
		// The rate button saves the rated flag and 25 coins before opening the store page, and
		// does so only when the market and package strings are not empty.
		if(dialog==m_rateUsDialog){
			if(buttonName.compareTo("rate")==0){
				c_Data.m_setRated(true);
				p_addCoins(25,true);
				c_Data.m_saveData();
				if(bb_.g_marketUriBase[1].length()>0 && bb_.g_packageId[1].length()>0){
					bb_utilities.g_launchBrowser(bb_.g_marketUriBase[1]+bb_.g_packageId[1]);
				}
			}
		}else if(dialog==m_inhouseAdDialog){
			if(buttonName.compareTo("install")==0){
				bb_.g_adManager.p_setAdClicked();
				if(bb_.g_adManager.p_adCoins()>0){
					p_addCoins(bb_.g_adManager.p_adCoins(),true);
					c_Data.m_saveData();
				}
				bb_utilities.g_launchBrowser(bb_.g_marketUriBase[1]+bb_.g_adManager.p_appId());
			}else if(buttonName.compareTo("pause ad")==0){
				bb_.g_adManager.p_snoozeAd();
			}
			// Any button on the ad dialog completes a pending exit, calling exitScene(false) so
			// that no further ad is tried.
			if(m_isPendingSceneExit){
				p_exitScene(false);
			}
		}else if(dialog==m_purchaseDialog){
			// The purchase dialog's button name is either "close", empty, or a product index in
			// text form, which is parsed and mapped to a SKU.
			String productName=buttonName.trim();
			if(productName.length()>0 && productName.compareTo("close")!=0){
				int productId=Integer.parseInt(productName.trim());
				if(productId>=0){
					p_initPurchaseRequest(productId);
				}
			}
		}
	}
	@Override
	public final void p_showDialogShade(boolean show){
		m_dlgShade.p_show(show);
	}
	@Override
	public final void p_onRestorePurchasesComplete(int resultCode,c_Product[] purchasedProducts){
	}
	@Override
	public final void p_onPurchaseComplete(int resultCode,c_Product product,int quantity,String msg){
		// Code 0 is success and reloads the stored coin count. Codes 2 and 3 both use the
		// "cancelled" title, each with its own message. Code 1 shows nothing, and any other code
		// shows the error title with message 4.
		if(resultCode==0){
			String p_message=c_UIText.m_iapMsg[bb_director.g_uiLanguageId][resultCode];
			m_msgDialog=p_showMessage(m_msgDialog,c_UIText.m_success[bb_director.g_uiLanguageId],p_message,15);
			m_headerArea.p_updateCoinCount(c_Data.m_getCoinCount());
			bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_INAPP,-1,1.0f);
		}else if(resultCode==3){
			String p_message2=c_UIText.m_iapMsg[bb_director.g_uiLanguageId][resultCode];
			m_msgDialog=p_showMessage(m_msgDialog,c_UIText.m_cancelled[bb_director.g_uiLanguageId],p_message2,15);
		}else if(resultCode==1){
			// no message for this result
		}else if(resultCode==2){
			String p_message3=c_UIText.m_iapMsg[bb_director.g_uiLanguageId][resultCode];
			m_msgDialog=p_showMessage(m_msgDialog,c_UIText.m_cancelled[bb_director.g_uiLanguageId],p_message3,15);
		}else{
			String p_message4=c_UIText.m_iapMsg[bb_director.g_uiLanguageId][4];
			m_msgDialog=p_showMessage(m_msgDialog,c_UIText.m_error[bb_director.g_uiLanguageId],p_message4,15);
		}
	}
}
