package com.valnomex.ring4;

/**
 * The player's data, all kept in the saved state: coins, level statuses, each puzzle's progress
 * under its id, rating and the bonus alarm; and the puzzles of the current language.
 */
class c_Data{
	static final int[] m_LEVEL_COUNT=new int[]{2,2,2,2,2,2,2,2,2,2};
	static final int m_PERIODIC_BONUS=25;
	static final String[] m_skuPrice=new String[]{"0.99","2.99","4.99"};
	static final int[] m_skuCoins=new int[]{250,1000,2000};
	static c_StringMap<c_PuzzleData> m_puzzles;
	/**
	 * Loads the current language's puzzles, ten a level, with their saved progress. A player
	 * without a bonus alarm gets the first one.
	 */
	public static void m_reloadPuzzles(){
		if(m_getBonusAlarm()==null){
			m_setNextBonusAlarm();
			m_saveData();
		}
		m_puzzles=new c_StringMap<c_PuzzleData>();
		String[] t_lines=bb_std_lang.split(bb_app.g_LoadString("puzzles/"+String.valueOf(bb_director.g_uiLanguageId)+".txt").trim(),"\n");
		for(int t_i=0;t_i<bb_std_lang.length(t_lines) && t_i<m_getLevelCount()*10;t_i=t_i+1){
			String t_id=m_getPuzzleId(t_i/10,t_i%10);
			m_puzzles.p_Set(t_id,new c_PuzzleData().m_PuzzleData_new(t_id,t_i%10,t_lines[t_i]));
		}
	}
	public static String m_getPuzzleId(int t_level,int t_index){
		return String.valueOf(bb_director.g_uiLanguageId)+"-"+String.valueOf(t_level)+"-"+String.valueOf(t_index);
	}
	public static c_JSONObject m_getPuzzleProgress(String t_id){
		return bb_std_lang.as(c_JSONObject.class,bb_director.g_sharedPreferences.p_GetItem(t_id));
	}
	public static int m_getLevelCount(){
		return m_LEVEL_COUNT[bb_director.g_uiLanguageId];
	}
	/**
	 * 0 locked, 1 open; the first level is open.
	 */
	public static int m_getLevelStatus2(int t_level){
		return bb_director.g_sharedPreferences.p_GetItem3("level"+String.valueOf(t_level),t_level==0 ? 1 : 0);
	}
	public static void m_unlockLevel(int t_level){
		bb_director.g_sharedPreferences.p_AddPrim2("level"+String.valueOf(t_level),1);
	}
	/**
	 * The level's puzzles saved as solved, and the current one when it is solved and not saved
	 * yet.
	 */
	public static int m_getDoneCount(int t_level,c_PuzzleData t_current){
		int t_count=0;
		for(int t_i=0;t_i<10;t_i=t_i+1){
			String t_id=m_getPuzzleId(t_level,t_i);
			c_JSONObject t_progress=m_getPuzzleProgress(t_id);
			if(t_progress!=null && t_progress.p_GetItem3("s",0)==2 || t_current!=null && t_current.m_id.compareTo(t_id)==0 && t_current.p_isSolved()){
				t_count+=1;
			}
		}
		return t_count;
	}
	/**
	 * The level's puzzles from index t_first on, then those before it: unsolved ones always,
	 * solved ones only when asked, marked for replay.
	 */
	public static c_ArrayList12 m_getAllPuzzlesForLevel(int t_level,boolean t_includeSolved,int t_first){
		c_ArrayList12 t_list=new c_ArrayList12().m_ArrayList_new();
		for(int t_i=0;t_i<10;t_i=t_i+1){
			c_PuzzleData t_puzzle=m_puzzles.p_Get(m_getPuzzleId(t_level,(t_first+t_i)%10));
			if(t_puzzle==null){
				continue;
			}
			t_puzzle.m_loadedForReplay=t_puzzle.p_isSolved();
			if(!t_puzzle.m_loadedForReplay || t_includeSolved){
				t_list.p_Add(t_puzzle);
			}
		}
		return t_list;
	}
	public static c_JSONObject m_getOrAddProgress(String t_id){
		c_JSONObject t_progress=m_getPuzzleProgress(t_id);
		if(t_progress==null){
			t_progress=new c_JSONObject().m_JSONObject_new();
			bb_director.g_sharedPreferences.p_AddItem(t_id,t_progress);
		}
		return t_progress;
	}
	/**
	 * A solved puzzle keeps only its status; its words' progress is dropped.
	 */
	public static void m_markPuzzleAsSolved(String t_id,int t_wordCount){
		c_JSONObject t_progress=m_getOrAddProgress(t_id);
		t_progress.p_AddPrim2("s",2);
		for(int t_i=0;t_i<t_wordCount;t_i=t_i+1){
			t_progress.p_RemoveItem("s"+String.valueOf(t_i));
			t_progress.p_RemoveItem("o"+String.valueOf(t_i));
		}
	}
	public static void m_updateWordStatus(String t_puzzleId,String t_wordId,int t_status,int[] t_letterStatus){
		c_JSONObject t_progress=m_getOrAddProgress(t_puzzleId);
		t_progress.p_AddPrim2("s",1);
		t_progress.p_AddPrim2("s"+t_wordId,t_status);
		c_JSONArray t_letters=new c_JSONArray().m_JSONArray_new();
		for(int t_i=0;t_i<bb_std_lang.length(t_letterStatus);t_i=t_i+1){
			t_letters.p_AddPrim2(t_letterStatus[t_i]);
		}
		t_progress.p_AddItem("o"+t_wordId,t_letters);
	}
	public static void m_saveData(){
		bb_director.g_sharedPreferences.p_commit();
	}
	public static void m_addCoins(int t_delta){
		bb_director.g_sharedPreferences.p_AddPrim2("coins",m_getCoinCount()+t_delta);
	}
	public static int m_getCoinCount(){
		return bb_director.g_sharedPreferences.p_GetItem3("coins",50);
	}
	public static String m_getSku(int t_index){
		return bb_.g_packageId[1]+".coins"+String.valueOf(t_index+1);
	}
	public static String[] m_getAllSkus(){
		String[] t_skus=new String[m_skuCoins.length];
		for(int t_i=0;t_i<t_skus.length;t_i=t_i+1){
			t_skus[t_i]=m_getSku(t_i);
		}
		return t_skus;
	}
	public static int m_getSkuIndex(String t_sku){
		for(int t_i=0;t_i<m_skuCoins.length;t_i=t_i+1){
			if(m_getSku(t_i).compareTo(t_sku)==0){
				return t_i;
			}
		}
		return -1;
	}
	public static int m_getSkuCoins(String t_sku){
		int t_index=m_getSkuIndex(t_sku);
		return t_index>=0 ? m_skuCoins[t_index] : 0;
	}
	public static boolean m_hasRated(){
		return bb_director.g_sharedPreferences.p_GetItem5("rated",false);
	}
	public static void m_setRated(boolean t_rated){
		bb_director.g_sharedPreferences.p_AddPrim("rated",t_rated);
	}
	public static c_Date m_getBonusAlarm(){
		String t_alarm=bb_director.g_sharedPreferences.p_GetItem2("bonusAlarm","");
		return t_alarm.length()>0 ? new c_Date().m_Date_new(Long.parseLong(t_alarm)) : null;
	}
	/**
	 * The next alarm is a day from now.
	 */
	public static void m_setNextBonusAlarm(){
		bb_director.g_sharedPreferences.p_AddPrim3("bonusAlarm",String.valueOf(c_Date.m_now()+c_Date.m_DAY));
	}
}
