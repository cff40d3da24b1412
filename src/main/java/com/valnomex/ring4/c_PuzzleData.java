/*
 * Builds a puzzle from a comma-separated word list. Words are trimmed and uppercased, and a
 * trailing '*' marks a main word. The root word is the first main word whose length equals the
 * longest entry. Saved progress, if any, restores the puzzle, word and letter statuses. Solving
 * depends only on the main words, and saving writes either the solved puzzle or the single changed
 * word.
 */
package com.valnomex.ring4;

class c_PuzzleData{
	String m_id="";
	int m_indexInLevel=0;
	/**
	 * p_isSolved sets this to 2 and from then on returns true without checking the words;
	 * p_clearSolvedStatus sets it back to 1.
	 */
	int m_status=0;
	c_WordData m_rootWord=null;
	/**
	 * m_wordList holds every word, bonus words included, in list order; m_mainWords holds only the
	 * starred words and is sorted.
	 */
	c_ArrayList7 m_wordList=new c_ArrayList7().m_ArrayList_new();
	c_ArrayList7 m_mainWords=new c_ArrayList7().m_ArrayList_new();
	boolean m_loadedForReplay=false;
	public final c_PuzzleData m_PuzzleData_new(String t_id,int t_indexInLevel,String t_wordsAsString){
		this.m_id=t_id;
		this.m_indexInLevel=t_indexInLevel;
		c_JSONObject t_jsonPuzzle=c_Data.m_getPuzzleProgress(t_id);
		if(t_jsonPuzzle!=null){
			// Missing saved progress leaves the status at 0; a record without an "s" key gives 1.
			this.m_status=t_jsonPuzzle.p_GetItem3("s",1);
		}
		String[] t_words=bb_std_lang.split(t_wordsAsString,",");
		// The longest length counts bonus words too but not the '*' mark. For "CAT*, TACO*, COAT",
		// the lengths 3, 4 and 4 give 4, and TACO becomes the root. A bonus word longer than every
		// main word leaves no root.
		int t_rootWordLength=0;
		for(int t_i=0;t_i<bb_std_lang.length(t_words);t_i=t_i+1){
			t_words[t_i]=bb_utilities.g_toUpperWithEszett(t_words[t_i].trim(),bb_director.g_uiLanguageId==5);
			if(t_words[t_i].endsWith("*")){
				if(t_rootWordLength<t_words[t_i].length()-1){
					t_rootWordLength=t_words[t_i].length()-1;
				}
			}else{
				if(t_rootWordLength<t_words[t_i].length()){
					t_rootWordLength=t_words[t_i].length();
				}
			}
		}
		for(int t_i2=0;t_i2<bb_std_lang.length(t_words);t_i2=t_i2+1){
			String t_word=t_words[t_i2];
			// Empty entries, such as one after a trailing comma, are skipped, but t_i2 still
			// counts them, so word ids and the saved "s"/"o" keys keep each word's position in the
			// original list.
			if(t_word.length()>0){
				// words marked with a trailing '*' are main words; the rest are bonus words
				boolean t_isBonusWord=true;
				if(t_word.endsWith("*")){
					t_isBonusWord=false;
					t_word=bb_std_lang.slice(t_word,0,t_word.length()-1);
				}
				int t_wordStatus=0;
				c_JSONArray t_letterStatus=null;
				if(t_jsonPuzzle!=null){
					t_wordStatus=t_jsonPuzzle.p_GetItem3("s"+String.valueOf(t_i2),0);
					String t_letterStatusKey="o"+String.valueOf(t_i2);
					if(t_jsonPuzzle.m_values.p_Contains(t_letterStatusKey)){
						t_letterStatus=bb_std_lang.as(c_JSONArray.class,t_jsonPuzzle.p_GetItem(t_letterStatusKey));
					}
				}
				c_WordData t_wordData=new c_WordData().m_WordData_new(String.valueOf(t_i2),t_word,t_wordStatus,t_isBonusWord,t_letterStatus);
				if(!t_isBonusWord && this.m_rootWord==null && t_word.length()==t_rootWordLength){
					this.m_rootWord=t_wordData;
				}
				this.m_wordList.p_Add6(t_wordData);
				if(!t_isBonusWord){
					this.m_mainWords.p_Add6(t_wordData);
				}
			}
		}
		if(this.m_rootWord==null){
			bb_std_lang.error("ERROR at ("+this.m_id+"): no root word");
		}
		// Sorting happens after the root is chosen, so the root comes from list order.
		this.m_mainWords.p_Sort(false,null);
		return this;
	}
	public final c_PuzzleData m_PuzzleData_new2(){
		return this;
	}
	public final boolean p_isSolved(){
		if(this.m_status==2){
			return true;
		}
		// The first unsolved main word ends the check without changing the status.
		for(int t_i=0;t_i<this.m_mainWords.p_Size();t_i=t_i+1){
			if(!this.m_mainWords.p_Get2(t_i).p_isSolved()){
				return false;
			}
		}
		this.m_status=2;
		return true;
	}
	public final void p_clearSolvedStatus(){
		this.m_status=1;
		for(int t_i=0;t_i<this.m_wordList.p_Size();t_i=t_i+1){
			this.m_wordList.p_Get2(t_i).p_clearSolvedStatus();
		}
	}
	public final c_WordData p_getRandomUnsolvedWord(){
		c_ArrayList7 t_availableWord=new c_ArrayList7().m_ArrayList_new();
		for(int t_i=0;t_i<this.m_mainWords.p_Size();t_i=t_i+1){
			c_WordData t_word=this.m_mainWords.p_Get2(t_i);
			if(!t_word.p_isSolved()){
				t_availableWord.p_Add6(t_word);
			}
		}
		// Returns null once every main word is solved.
		if(t_availableWord.p_Size()>0){
			return t_availableWord.p_Get2((int)(bb_random.g_Rnd3(t_availableWord.p_Size())));
		}
		return null;
	}
	/**
	 * Returns the first unsolved main word in sorted order that already has revealed letters.
	 */
	public final c_WordData p_getWordWithRevealedLetters(){
		for(int t_i=0;t_i<this.m_mainWords.p_Size();t_i=t_i+1){
			c_WordData t_word=this.m_mainWords.p_Get2(t_i);
			if(!t_word.p_isSolved() && t_word.p_revealedLetterCount()>0){
				return t_word;
			}
		}
		return null;
	}
	public final void p_save(c_WordData t_word,boolean t_allowUndo){
		// The solved check may set the status to 2 here. A solved puzzle is stored as a whole;
		// otherwise only the given word's status and letters are updated.
		if(p_isSolved()){
			c_Data.m_markPuzzleAsSolved(this.m_id,this.m_wordList.p_Size());
		}else{
			c_Data.m_updateWordStatus(this.m_id,t_word.m_id,t_word.m_status,t_word.m_letterStatus);
		}
		// The stored data is written out only when t_allowUndo is true.
		if(t_allowUndo){
			c_Data.m_saveData();
		}
	}
	/**
	 * The match is exact and case-sensitive against the uppercased words and covers bonus words. A
	 * solved word is returned only when t_includeSolved is set, and with duplicates the first word
	 * that qualifies wins.
	 */
	public final c_WordData p_getMatchFor(String t_word,boolean t_includeSolved){
		for(int t_i=0;t_i<this.m_wordList.p_Size();t_i=t_i+1){
			c_WordData t_wordData=this.m_wordList.p_Get2(t_i);
			if(t_wordData.m_word.compareTo(t_word)==0){
				if(!t_wordData.p_isSolved() || t_includeSolved){
					return t_wordData;
				}
			}
		}
		return null;
	}
}
