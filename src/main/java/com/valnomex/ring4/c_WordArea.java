package com.valnomex.ring4;

/**
 * The main words of the puzzle as rows of letter boxes, shortest first. A letter shows once its
 * word is found or the letter revealed. Below the rows, the message for a bonus word.
 */
class c_WordArea extends c_Node2d implements c_IUserInputReceiver{
	c_PuzzleData m_puzzle=null;
	c_ArrayList<c_Node2d> m_rows=new c_ArrayList<c_Node2d>();
	c_ExtraWordMessage m_extraWordMessage=null;
	int m_animationMs=0;
	float m_restX=0.0f;
	public final c_WordArea m_WordArea_new(float t_width,float t_height,float t_shelfHeight){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_extraWordMessage=new c_ExtraWordMessage().m_ExtraWordMessage_new(t_shelfHeight*0.6f);
		m_extraWordMessage.p_setAnchorPoint(0.5f,1.0f);
		m_extraWordMessage.p_setPosition(t_width*0.5f,t_height);
		m_extraWordMessage.p_visible2(false);
		p_addChild2(m_extraWordMessage,1);
		return this;
	}
	/**
	 * The rows fill the area above the message's place; boxes are as large as both the height and
	 * the longest word allow.
	 */
	public final void p_initWith2(c_PuzzleData t_puzzle){
		m_puzzle=t_puzzle;
		m_restX=p_x();
		while(m_rows.p_Size()>0){
			p_removeChild(m_rows.p_RemoveLast());
		}
		p_showExtraWordCounter(false,"");
		int t_count=t_puzzle.m_mainWords.p_Size();
		int t_longest=1;
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			t_longest=Math.max(t_longest,t_puzzle.m_mainWords.p_Get2(t_i).m_word.length());
		}
		float t_box=bb_math.g_Min2((p_height()-m_extraWordMessage.p_height())/(t_count*1.2f),p_width()/(t_longest*1.1f));
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			c_WordData t_word=t_puzzle.m_mainWords.p_Get2(t_i);
			c_Node2d t_row=new c_Node2d().m_Node2d_new();
			t_row.p_setSize(t_word.m_word.length()*t_box*1.1f,t_box,true,true);
			t_row.p_setPosition(p_width()*0.5f,t_box*1.2f*(t_i+0.5f));
			for(int t_j=0;t_j<t_word.m_word.length();t_j=t_j+1){
				c_Sprite t_cell=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
				t_cell.p_setSize(t_box,t_box,true,true);
				t_cell.p_setAlpha(0.85f,false);
				t_cell.p_setPosition(t_box*1.1f*(t_j+0.5f),t_box*0.5f);
				c_Label t_letter=new c_Label().m_Label_new(bb_std_lang.slice(t_word.m_word,t_j,t_j+1),bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
				t_letter.p_resizeBy2(t_box*0.7f/t_letter.p_height(),true,true);
				t_letter.p_setPosition(t_box*0.5f,t_box*0.5f);
				t_letter.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
				t_letter.p_visible2(t_word.p_isSolved() || t_word.m_letterStatus[t_j]==1);
				t_cell.p_addChild(t_letter);
				t_row.p_addChild(t_cell);
			}
			m_rows.p_Add(t_row);
			p_addChild(t_row);
		}
	}
	public final c_Node2d p_getCell(c_WordData t_word,int t_letter){
		return m_rows.p_Get2(m_puzzle.m_mainWords.p_IndexOf(t_word)).m_children.p_Get2(t_letter);
	}
	/**
	 * A found main word's letters show and pop one after another; a bonus word shows the
	 * message.
	 */
	public final void p_onWordSolved(c_WordData t_word){
		if(t_word.m_isExtraWord){
			p_showExtraWordCounter(true,t_word.m_word);
			return;
		}
		for(int t_j=0;t_j<t_word.m_word.length();t_j=t_j+1){
			c_Node2d t_cell=p_getCell(t_word,t_j);
			t_cell.m_children.p_Get2(0).p_visible2(true);
			t_cell.p_setColor2(c_ImageManager.m_SK_TILE_COLOR_HIGHLIGHT);
			t_cell.p_resizeBy2(0.5f,true,true);
			c_TimerAction t_delay=new c_TimerAction().m_TimerAction_new(t_j*80,0,null,false);
			t_delay.p_setNextAction(new c_ScaleAction().m_ScaleAction_new(2.0f,300,null,23),t_cell);
			t_cell.p_addAction(t_delay);
		}
		m_animationMs=t_word.m_word.length()*80+300;
	}
	/**
	 * Reveals the first hidden letter of the word that has revealed letters, else of a random
	 * unsolved word. The word is found when its last letter shows. Nothing is saved here.
	 */
	public final c_WordData p_revealLetter2(){
		c_WordData t_word=m_puzzle.p_getWordWithRevealedLetters();
		if(t_word==null){
			t_word=m_puzzle.p_getRandomUnsolvedWord();
		}
		if(t_word==null){
			return null;
		}
		for(int t_j=0;t_j<t_word.m_letterStatus.length;t_j=t_j+1){
			if(t_word.m_letterStatus[t_j]==0){
				t_word.m_letterStatus[t_j]=1;
				p_getCell(t_word,t_j).m_children.p_Get2(0).p_visible2(true);
				break;
			}
		}
		if(t_word.p_revealedLetterCount()==t_word.m_word.length()){
			t_word.m_status=1;
		}
		return t_word;
	}
	public final void p_showExtraWordCounter(boolean t_show,String t_word){
		m_extraWordMessage.p_show2(t_show,t_word);
	}
	/**
	 * The area shakes with sound 7.
	 */
	public final void p_onWrongWord(){
		bb_director.g_soundManager.p_playSound(7,-1,1.0f);
		p_removeAllActions();
		c_MoveToWithTweenAction t_out=new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(m_restX+p_width()*0.03f,p_y(),60,null,0);
		t_out.p_setNextAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(m_restX,p_y(),120,null,23),this);
		p_addAction(t_out);
	}
	/**
	 * How long the letters of the last found word take to pop.
	 */
	public final int p_getTreatFallTimeMs(){
		return m_animationMs;
	}
	/**
	 * A tap on the bonus word message hides it.
	 */
	public final boolean p_receiveInput(){
		if(bb_input.g_TouchHit(0)!=0 && m_extraWordMessage.p_visible() && m_extraWordMessage.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			p_showExtraWordCounter(false,"");
			return true;
		}
		return false;
	}
}
