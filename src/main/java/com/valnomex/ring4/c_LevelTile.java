/*
 * Builds one level row in the carousel: a coloured band, a round icon with the level number, and a
 * two-by-five grid of puzzle icons on the side opposite the icon. A level is locked when its
 * stored status is 0. It is complete only when every puzzle icon has status 2. On an unfinished
 * level, the first in-progress icon (status 1) is animated, or else the first status-0 icon.
 * Touching an icon starts that puzzle and records that the tutorial is done.
 */
package com.valnomex.ring4;

class c_LevelTile extends c_Node2d{
	int m_index=0;
	boolean m_isLocked=false;
	c_Node2d m_bg=null;
	c_ArrayList15 m_puzzleIcons=new c_ArrayList15().m_ArrayList_new();
	boolean m_isComplete=false;
	c_TutorialLayer m_tutorial=null;
	public c_LevelTile(){
	}
	public final c_LevelTile m_LevelTile_new(int index,float width_,float height_,int[] color,boolean onLeft){
		super.m_Node2d_new();
		m_index=index;
		p_setSize(width_,height_,true,true);
		m_isLocked=c_Data.m_getLevelStatus2(index)==0;
		m_bg=new c_Node2d().m_Node2d_new();
		m_bg.p_setSize(width_,height_*.9f,true,true);
		m_bg.p_setPosition(width_*.5f,height_*.5f);
		p_addChild(m_bg);
		// The icon image cycles through 12 files, e.g. index 13 loads 13%12+1 = 2.
		c_Image blobImg=bb_director.g_imagePool.p_getCached("images/icons/"+String.valueOf(index%12+1)+".png","",1,c_Image.m_DefaultFlags);
		c_Sprite blob=new c_Sprite().m_Sprite_new(blobImg);
		blob.p_setSize(m_bg.p_height()*.85f,m_bg.p_height()*.85f,true,true);
		if(onLeft){
			blob.p_setPosition(m_bg.p_height()*.5f,m_bg.p_height()*.5f);
		}else{
			blob.p_setPosition(width_-m_bg.p_height()*.5f,m_bg.p_height()*.5f);
		}
		m_bg.p_addChild(blob);
		c_Label levelLabel=new c_Label().m_Label_new(String.valueOf(index+1),bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		levelLabel.p_resizeBy2(blob.p_height()*0.2f/levelLabel.p_height(),true,true);
		levelLabel.p_setAnchorPoint(0.75f,0.75f);
		levelLabel.p_setPosition(blob.p_right(),blob.p_bottom());
		m_bg.p_addChild(levelLabel);
		c_Node2d puzzleList=new c_Node2d().m_Node2d_new();
		float f=m_bg.p_height()*0.95f;
		// Sized for five icons of half the list height each, so 2.5 times the height wide.
		puzzleList.p_setSize(f*0.5f*5.0f,f,true,true);
		if(onLeft==true){
			puzzleList.p_setAnchorPoint(1.0f,0.5f);
			// On the left-icon layout the grid hugs the right edge, inset 0.15 band heights;
			// otherwise it hugs the left.
			puzzleList.p_setPosition(m_bg.p_width()-m_bg.p_height()*0.15f,m_bg.p_height()*0.5f);
		}else{
			puzzleList.p_setAnchorPoint(0.0f,0.5f);
			puzzleList.p_setPosition(m_bg.p_height()*0.15f,m_bg.p_height()*0.5f);
		}
		m_bg.p_addChild(puzzleList);
		for(int i=0;i<2;i=i+1){
			for(int j=0;j<5;j=j+1){
				// The current list size gives each icon its position 0 to 9 within the level, row
				// by row.
				c_PuzzleIcon p=new c_PuzzleIcon().m_PuzzleIcon_new(index,m_puzzleIcons.p_Size(),m_isLocked);
				// Scaling each icon to half the list height makes the two rows fill it exactly.
				p.p_resizeBy2(puzzleList.p_height()*0.5f/p.p_height(),true,true);
				p.p_setAnchorPoint(0.0f,0.0f);
				p.p_setPosition(j*p.p_width(),i*p.p_height());
				puzzleList.p_addChild(p);
				m_puzzleIcons.p_Add12(p);
			}
		}
		c_PuzzleIcon animIcon=null;
		if(!m_isLocked){
			m_isComplete=true;
			c_IEnumerator2 iter=m_puzzleIcons.p_ObjectEnumerator();
			boolean animIconFound=false;
			while(iter.p_HasNext()){
				c_PuzzleIcon node=iter.p_NextObject();
				if(node.m_status!=2){
					m_isComplete=false;
				}
				if(animIconFound==false){
					if(node.m_status==1){
						animIcon=node;
						animIconFound=true;
					}else if(node.m_status==0 && animIcon==null){
						animIcon=node;
					}
				}
			}
		}
		// Reached only when some icon is not status 2, so an animated icon was chosen unless
		// statuses fall outside 0 to 2.
		if(m_isComplete==false && !m_isLocked){
			animIcon.p_animate();
			if(!bb_director.g_sharedPreferences.p_GetItem5("tut_levels_done",false)){
				// The tutorial shows until a puzzle icon is touched; raising this tile's z-order
				// keeps its overlay above neighbouring tiles.
				p_setZOrder(1);
				m_tutorial=new c_TutorialLayer().m_TutorialLayer_new(puzzleList.p_width(),puzzleList.p_height(),null);
				m_tutorial.p_setAnchorPoint(0.0f,0.0f);
				puzzleList.p_addChild(m_tutorial);
				m_tutorial.p_doTapAt(animIcon.p_centerX(),animIcon.p_centerY(),true);
			}
		}
		return this;
	}
	public final c_LevelTile m_LevelTile_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final boolean p_processTouchAt(float touchX,float touchY){
		if(m_isLocked){
			return false;
		}
		for(int i=0;i<m_puzzleIcons.p_Size();i=i+1){
			c_PuzzleIcon p=m_puzzleIcons.p_Get2(i);
			if(p.p_containsPoint(touchX,touchY)){
				bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
				// Committing the flag before switching scenes stops the tutorial on later builds
				// of the screen.
				bb_director.g_sharedPreferences.p_AddPrim("tut_levels_done",true);
				bb_director.g_sharedPreferences.p_commit();
				// The second argument is true when the touched puzzle already has status 2.
				c_PuzzleScene.m_startPlayingAtLevel(m_index,p.m_status==2,i);
				return true;
			}
		}
		return false;
	}
}
