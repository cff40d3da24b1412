/*
 * Builds a 100x100 circular puzzle marker whose look depends on the puzzle's stored status, and
 * can pulse its background between a base colour and a lighter one. The constructor reads the
 * status from c_Data unless it is a tutorial icon, then makes a circle background with a content
 * node nested inside it. p_animate starts a tint action on the background. p_onActionComplete runs
 * when each tint finishes, reverses the direction and re-adds the same action, so the pulse
 * repeats with no end.
 */
package com.valnomex.ring4;

class c_PuzzleIcon extends c_Node2d implements c_IActionCallback{
	int m_status=0;
	c_Sprite m_bg=null;
	c_Node2d m_content=null;
	/**
	 * m_color and m_altColor are filled only for status 0 and 1; tutorial and other status icons
	 * keep the empty arrays.
	 */
	int[] m_color=bb_std_lang.emptyIntArray;
	int[] m_altColor=bb_std_lang.emptyIntArray;
	c_TintAction m_tintAction=null;
	boolean m_tintToAlt=false;
	public final c_PuzzleIcon m_PuzzleIcon_new(int t_levelRow,int t_gridX,boolean t_isTutorial){
		super.m_Node2d_new();
		p_setSize(100.0f,100.0f,true,true);
		if(t_isTutorial){
			m_status=0;
		}else{
			m_status=c_Data.m_puzzles.p_Get(c_Data.m_getPuzzleId(t_levelRow,t_gridX)).m_status;
		}
		m_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
		m_bg.p_resizeBy2(p_height()*0.9f/m_bg.p_height(),true,true);
		m_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_bg);
		m_content=new c_Node2d().m_Node2d_new();
		m_content.p_setSize(m_bg.p_width(),m_bg.p_height(),true,true);
		m_content.p_setPosition(m_bg.p_width()*0.5f,m_bg.p_height()*0.5f);
		m_bg.p_addChild(m_content);
		if(t_isTutorial){
			m_bg.p_setAlpha(0.1f,true);
		}else{
			if(m_status==0){
				m_color=c_ImageManager.m_SK_LOCKED_PUZZLE_COLOR;
				m_bg.p_setColor2(m_color);
				// Each channel is the base plus 50, clamped to 0..255; for example, 200 becomes
				// 250 and 230 becomes 255.
				m_altColor=new int[]{bb_math.g_Clamp(m_color[0]+50,0,255),bb_math.g_Clamp(m_color[1]+50,0,255),bb_math.g_Clamp(m_color[2]+50,0,255)};
			}else{
				if(m_status==1){
					m_color=c_ImageManager.m_SK_UNLOCKED_PUZZLE_COLOR;
					m_bg.p_setColor2(m_color);
					m_altColor=new int[]{bb_math.g_Clamp(m_color[0]+50,0,255),bb_math.g_Clamp(m_color[1]+50,0,255),bb_math.g_Clamp(m_color[2]+50,0,255)};
					c_Sprite t_play_icon=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/play_icon.png","",1,c_Image.m_DefaultFlags));
					t_play_icon.p_resizeBy2(m_content.p_height()*0.5f/t_play_icon.p_height(),true,true);
					t_play_icon.p_setPosition(m_content.p_width()*0.55f,m_content.p_height()*0.5f);
					m_content.p_addChild(t_play_icon);
				}else{
					if(m_status==2){
						m_bg.p_setAlpha(0.3f,true);
					}
				}
			}
		}
		return this;
	}
	public final c_PuzzleIcon m_PuzzleIcon_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Reuses one tint action: p_init8 re-seeds it from base to alt over 1.0. The hasAction check
	 * keeps a running action from being added twice.
	 */
	public final void p_animate(){
		if((m_tintAction)!=null){
			m_tintAction.p_init8(m_color,m_altColor,1.0f,this);
		}else{
			m_tintAction=new c_TintAction().m_TintAction_new(m_color,m_altColor,1.0f,this);
		}
		// Set to true so the completion handler flips it to false and next runs the reverse tint,
		// alt back to base.
		m_tintToAlt=true;
		if(!m_bg.p_hasAction(m_tintAction)){
			m_bg.p_addAction(m_tintAction);
		}
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_target){
		m_tintToAlt=!m_tintToAlt;
		if(m_tintToAlt){
			m_tintAction.p_init8(m_color,m_altColor,1.0f,this);
		}else{
			m_tintAction.p_init8(m_altColor,m_color,1.0f,this);
		}
		m_bg.p_addAction(m_tintAction);
	}
}
