/*
 * Lays out one letter tile per symbol on a circle and turns touch drags into a word. A touch on an
 * unused tile starts a chain of rays, dragging over further unused tiles extends the chain, and
 * release reports the finished text. initWith3 must run before input, because it places the tiles
 * and derives the two hit margins that receiveInput uses. usedTiles keeps the selection in touch
 * order, so getText builds the word from it. Rays are kept and reused from word to word through
 * resetRays and getNextRay, and isLocked blocks input and shuffling while a shuffle animation
 * runs.
 */
package com.valnomex.ring4;

class c_Keyboard extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback{
	c_IPuzzleScene m_puzzleScene=null;
	float m_rayOffset=.0f;
	c_TutorialLayer m_tutorial=null;
	c_ArrayList13 m_tiles=(new c_ArrayList13().m_ArrayList_new());
	float m_neighboursGap=.0f;
	float m_flybyGap=.0f;
	c_ArrayList13 m_usedTiles=(new c_ArrayList13().m_ArrayList_new());
	boolean m_isLocked=false;
	c_Ray m_currentRay=null;
	c_ArrayList16 m_rays=(new c_ArrayList16().m_ArrayList_new());
	/**
	 * The tutorial layer is created only while the "tut_word_done" preference is false; otherwise
	 * showTutorial and hideTutorial do nothing.
	 */
	public final c_Keyboard m_Keyboard_new(float t_inputWidth,c_IPuzzleScene t_puzzleScene){
		super.m_Node2d_new();
		m_puzzleScene=t_puzzleScene;
		p_setSize(t_inputWidth,t_inputWidth,true,true);
		m_rayOffset=0.0f;
		if(!bb_director.g_sharedPreferences.p_GetItem5("tut_word_done",false)){
			m_tutorial=(new c_TutorialLayer().m_TutorialLayer_new(p_width(),p_height(),null));
			m_tutorial.p_setAnchorPoint(0.0f,0.0f);
			p_addChild2(m_tutorial,1);
		}
		return this;
	}
	public final c_Keyboard m_Keyboard_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Letters are dealt at random from a copy of the symbols, and existing tiles are reused so the
	 * tile count ends equal to the symbol count. Angles: 4 symbols give a 90 degree step, and an
	 * even count starts at 45, placing tiles at 45, 135, 225 and 315; 5 symbols start at 0 with a
	 * 72 degree step.
	 */
	public final void p_initWith3(String t_symbols){
		c_StringArrayList t_tilesCopy=new c_StringArrayList().m_StringArrayList_new();
		for(int t_i=0;t_i<t_symbols.length();t_i=t_i+1){
			t_tilesCopy.p_AddString(bb_std_lang.slice(t_symbols,t_i,t_i+1));
		}
		float t_degreesStep=360.0f/t_symbols.length();
		float t_degrees=0.0f;
		if(t_symbols.length()%2==0){
			t_degrees=t_degreesStep*0.5f;
		}
		float t_tileDistance=p_height()*0.365f;
		c_ArrayList13 t_added=new c_ArrayList13().m_ArrayList_new();
		for(int t_i2=0;t_i2<t_symbols.length();t_i2=t_i2+1){
			c_KeyboardTile t_tile=null;
			if(t_i2<m_tiles.p_Size()){
				t_tile=m_tiles.p_Get2(t_i2);
			}else{
				t_tile=(new c_KeyboardTile().m_KeyboardTile_new(p_height()*0.27f));
				p_addChild(t_tile);
				m_tiles.p_Add10(t_tile);
			}
			t_tile.p_letter(t_tilesCopy.p_RemoveAt((int)(bb_random.g_Rnd3(t_tilesCopy.p_Size()))).p_ToString());
			t_tile.p_setPosition(p_width()*0.5f+(float)(Math.cos(bb_std_lang.D2R*t_degrees))*t_tileDistance,p_height()*0.5f-(float)(Math.sin(bb_std_lang.D2R*t_degrees))*t_tileDistance);
			// With the second tile placed, neighboursGap is the centre distance minus the tile
			// diameter, the free space between adjacent tiles.
			if(t_added.p_Size()==1){
				c_KeyboardTile t_neighbour=t_added.p_Get2(0);
				m_neighboursGap=bb_utilities.g_distanceBetween(t_tile.p_x(),t_tile.p_y(),t_neighbour.p_x(),t_neighbour.p_y())-t_tile.p_width();
			}else{
				// With the third tile, the second tile lies equally far from the first and third,
				// so sqrt(d2^2 - d1^2) is the distance from its centre to the chord joining them,
				// minus the diameter and clamped at 0. With fewer than three symbols the previous
				// value stays.
				if(t_added.p_Size()==2){
					c_KeyboardTile t_neighbour2=t_added.p_Get2(1);
					c_KeyboardTile t_neighbour3=t_added.p_Get2(0);
					float t_d1=bb_utilities.g_distanceBetween(t_tile.p_x(),t_tile.p_y(),t_neighbour3.p_x(),t_neighbour3.p_y())*0.5f;
					float t_d2=bb_utilities.g_distanceBetween(t_tile.p_x(),t_tile.p_y(),t_neighbour2.p_x(),t_neighbour2.p_y());
					m_flybyGap=(float)(Math.sqrt((double)(t_d2*t_d2-t_d1*t_d1)))-t_tile.p_width();
					if(m_flybyGap<0.0f){
						m_flybyGap=0.0f;
					}
				}
			}
			t_added.p_Add10(t_tile);
			t_degrees+=t_degreesStep;
		}
		// Drops surplus tiles left over from a longer previous symbol set.
		while(m_tiles.p_Size()>t_symbols.length()){
			p_removeChild(m_tiles.p_RemoveLast());
		}
		m_usedTiles.p_Clear();
	}
	/**
	 * Each letter of the word takes the first tile with that letter not already taken, so repeated
	 * letters map to distinct tiles; letters with no matching tile add no point.
	 */
	public final void p_showTutorial(String t_word){
		if(m_tutorial==null){
			return;
		}
		c_ArrayList14 t_points=(new c_ArrayList14().m_ArrayList_new());
		c_ArrayList13 t_taken=(new c_ArrayList13().m_ArrayList_new());
		for(int t_i=0;t_i<t_word.length();t_i=t_i+1){
			for(int t_j=0;t_j<m_tiles.p_Size();t_j=t_j+1){
				c_KeyboardTile t_t=m_tiles.p_Get2(t_j);
				if(!t_taken.p_Contains9(t_t) && t_t.p_letter2().compareTo(bb_std_lang.slice(t_word,t_i,t_i+1))==0){
					t_taken.p_Add10(t_t);
					t_points.p_Add11((new c_Point().m_Point_new2(t_t.p_x(),t_t.p_y())));
					break;
				}
			}
		}
		m_tutorial.p_doDrag(t_points,true,true);
	}
	/**
	 * The contains check keeps each tile once, so its position records the order in which it was
	 * first selected.
	 */
	public final void p_markTileAsUsed(c_KeyboardTile t_tile,boolean t_mark){
		if(t_mark){
			t_tile.p_setBg(1);
			if(!m_usedTiles.p_Contains9(t_tile)){
				m_usedTiles.p_Add10(t_tile);
			}
		}else{
			t_tile.p_setBg(0);
			m_usedTiles.p_Remove6(t_tile);
		}
	}
	/**
	 * Rays are reset but stay in m_rays for reuse; the loop ends because unmarking removes the
	 * last used tile each pass.
	 */
	public final void p_resetRays(){
		for(int t_i=0;t_i<m_rays.p_Size();t_i=t_i+1){
			m_rays.p_Get2(t_i).p_reset();
		}
		while(m_usedTiles.p_Size()>0){
			p_markTileAsUsed(m_usedTiles.p_GetLast(),false);
		}
		m_currentRay=null;
	}
	/**
	 * Hit radius is half the tile diameter (0.27 of the height, as in initWith3) plus the margin;
	 * the first unused tile in list order wins.
	 */
	public final c_KeyboardTile p_getUnusedTileAt(float t_x,float t_y,float t_margin){
		c_Point t_p=p_toLocal(t_x,t_y);
		for(int t_i=0;t_i<m_tiles.p_Size();t_i=t_i+1){
			c_KeyboardTile t_tile=m_tiles.p_Get2(t_i);
			if(!m_usedTiles.p_Contains9(t_tile)){
				if(bb_utilities.g_distanceBetween(t_tile.p_x(),t_tile.p_y(),t_p.m_x,t_p.m_y)<p_height()*0.27f*0.5f+t_margin){
					return t_tile;
				}
			}
		}
		return null;
	}
	/**
	 * Returns the ray after the current one, appending a new ray only at the end of the list.
	 * Example: rays [A, B] with B current adds and returns C; with no current ray the first ray is
	 * returned, created if the list is empty.
	 */
	public final c_Ray p_getNextRay(){
		c_Ray t_r=m_currentRay;
		if(t_r==null){
			if(m_rays.p_Size()==0){
				t_r=(new c_Ray().m_Ray_new(this,p_height()*0.05f,p_height()*0.07f));
				m_rays.p_Add13(t_r);
				return t_r;
			}else{
				return m_rays.p_Get2(0);
			}
		}
		int t_index=m_rays.p_IndexOf4(m_currentRay);
		if(t_index==m_rays.p_Size()-1){
			t_r=(new c_Ray().m_Ray_new(this,p_height()*0.05f,p_height()*0.07f));
			m_rays.p_Add13(t_r);
			return t_r;
		}
		return m_rays.p_Get2(t_index+1);
	}
	public final String p_getText(){
		String t_text="";
		for(int t_i=0;t_i<m_usedTiles.p_Size();t_i=t_i+1){
			t_text=t_text+m_usedTiles.p_Get2(t_i).p_letter2();
		}
		return t_text;
	}
	public final void p_clearTouchFocus(){
		for(int t_i=0;t_i<m_usedTiles.p_Size();t_i=t_i+1){
			m_usedTiles.p_Get2(t_i).p_setTouchFocus(false);
		}
	}
	/**
	 * Returns true when the touch is consumed. A new touch starts a selection, a held touch
	 * extends it, and no touch ends it. While locked, any word in progress is dropped.
	 */
	public final boolean p_receiveInput(){
		if(m_isLocked){
			if(m_currentRay!=null){
				p_resetRays();
			}
			return false;
		}
		if(bb_input.g_TouchHit(0)!=0){
			if(p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				// Starting a word uses 40% of neighboursGap as margin; dragging uses flybyGap
				// instead.
				c_KeyboardTile t_t=p_getUnusedTileAt(bb_input.g_TouchX(0),bb_input.g_TouchY(0),m_neighboursGap*0.4f);
				if(t_t!=null){
					if(m_tutorial!=null){
						m_tutorial.p_hideHand();
					}
					m_currentRay=p_getNextRay();
					m_currentRay.p_setStartPoint(t_t.p_x(),t_t.p_y(),m_rayOffset);
					p_markTileAsUsed(t_t,true);
					t_t.p_setTouchFocus(true);
					m_puzzleScene.p_onWordEntryUpdate(p_getText(),false);
					// The note index is the selection length minus one, so it rises with each tile
					// added.
					bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_KEYBOARD_TILE,-1,bb_director.g_soundManager.p_getRateForNote(m_usedTiles.p_Size()-1));
				}
				return true;
			}
		}else{
			if(bb_input.g_TouchDown(0)!=0){
				if(m_currentRay!=null){
					if(p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						// Once every tile is used, further drags change nothing.
						if(m_usedTiles.p_Size()<m_tiles.p_Size()){
							c_KeyboardTile t_t2=p_getUnusedTileAt(bb_input.g_TouchX(0),bb_input.g_TouchY(0),m_flybyGap);
							if(t_t2!=null){
								m_currentRay.p_setEndPoint(t_t2.p_x(),t_t2.p_y(),m_rayOffset);
								p_markTileAsUsed(t_t2,true);
								p_clearTouchFocus();
								t_t2.p_setTouchFocus(true);
								m_puzzleScene.p_onWordEntryUpdate(p_getText(),false);
								// The next ray starts at the tile that closed the previous one, so
								// segments form a chain.
								m_currentRay=p_getNextRay();
								m_currentRay.p_setStartPoint(t_t2.p_x(),t_t2.p_y(),m_rayOffset);
								bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_KEYBOARD_TILE,-1,bb_director.g_soundManager.p_getRateForNote(m_usedTiles.p_Size()-1));
							}else{
								// Over empty space the open ray's end follows the finger, with an
								// offset of 0.
								c_Point t_p=p_toLocal(bb_input.g_TouchX(0),bb_input.g_TouchY(0));
								m_currentRay.p_setEndPoint(t_p.m_x,t_p.m_y,0.0f);
							}
						}
					}
					return true;
				}
			}else{
				// On release the final text is reported with true, then all tiles and rays are
				// cleared.
				if(m_usedTiles.p_Size()>0){
					p_clearTouchFocus();
					m_puzzleScene.p_onWordEntryUpdate(p_getText(),true);
					p_resetRays();
					return true;
				}
			}
		}
		return false;
	}
	public final void p_hideTutorial(){
		if(m_tutorial!=null){
			m_tutorial.p_hideHand();
		}
	}
	/**
	 * Ignored while locked or while a word is being entered. Letters of random tile pairs are
	 * swapped; with an odd count one tile keeps its letter. Example with 5 tiles: pop-ups start at
	 * 0, 50, 100, 150 and 200 ms, t_delay ends at 250, and the unlock timer runs 500 ms.
	 */
	public final void p_shuffle(){
		if(m_isLocked){
			return;
		}
		if(m_usedTiles.p_Size()>0){
			return;
		}
		if(m_tutorial!=null){
			m_tutorial.p_hideHand();
		}
		m_isLocked=true;
		c_ArrayList13 t_tmp=new c_ArrayList13().m_ArrayList_new();
		t_tmp.p_AddAll(m_tiles);
		while(t_tmp.p_Size()>1){
			c_KeyboardTile t_tile1=t_tmp.p_RemoveAt((int)(bb_random.g_Rnd3(t_tmp.p_Size())));
			c_KeyboardTile t_tile2=t_tmp.p_RemoveAt((int)(bb_random.g_Rnd3(t_tmp.p_Size())));
			String t_s1=t_tile1.p_letter2();
			t_tile1.p_letter(t_tile2.p_letter2());
			t_tile2.p_letter(t_s1);
		}
		int t_delay=0;
		for(int t_i=0;t_i<m_tiles.p_Size();t_i=t_i+1){
			m_tiles.p_Get2(t_i).p_popUp(500,t_delay);
			t_delay+=50;
		}
		p_addAction((new c_TimerAction().m_TimerAction_new(500+t_delay-250,0,this,false)));
		bb_director.g_soundManager.p_playSound(3,-1,1.0f);
	}
	/**
	 * Only TimerAction completions unlock; other actions leave isLocked unchanged.
	 */
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		if(bb_std_lang.as(c_TimerAction.class,t_action)!=null){
			m_isLocked=false;
		}
	}
}
