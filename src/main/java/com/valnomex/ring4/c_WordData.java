/*
 * Words of a puzzle, each with a found status and one reveal flag per letter. The constructor
 * sizes the flags to the word and fills them from a saved JSON array. clearSolvedStatus resets the
 * status and all flags, and the revealed count is the sum of the flags.
 */
package com.valnomex.ring4;

/**
 * A word of a puzzle. Status 1 is found; m_letterStatus marks each revealed letter with 1. Words
 * sort shortest first, then alphabetically.
 */
class c_WordData implements Comparable<c_WordData>{
	String m_id="";
	String m_word="";
	int m_status=0;
	boolean m_isExtraWord=false;
	int[] m_letterStatus=bb_std_lang.emptyIntArray;
	public final c_WordData m_WordData_new(String t_id,String t_word,int t_status,boolean t_isExtraWord,c_JSONArray t_letterStatus){
		m_id=t_id;
		m_word=t_word;
		m_status=t_status;
		m_isExtraWord=t_isExtraWord;
		m_letterStatus=new int[t_word.length()];
		if(t_letterStatus!=null){
			c_Enumerator t_e=t_letterStatus.m_values.p_ObjectEnumerator();
			// Stops at whichever ends first: extra saved entries are ignored and missing ones stay
			// 0, so a four-letter word with saved [1,1] gets [1,1,0,0].
			for(int t_i=0;t_e.p_HasNext() && t_i<m_letterStatus.length;t_i=t_i+1){
				m_letterStatus[t_i]=t_e.p_NextObject().p_ToInt();
			}
		}
		return this;
	}
	public final boolean p_isSolved(){
		return m_status==1;
	}
	public final void p_clearSolvedStatus(){
		m_status=0;
		m_letterStatus=new int[m_word.length()];
	}
	public final int p_revealedLetterCount(){
		int t_count=0;
		for(int t_i=0;t_i<m_letterStatus.length;t_i=t_i+1){
			// A plain sum, so the count is right only while each flag is 0 or 1.
			t_count+=m_letterStatus[t_i];
		}
		return t_count;
	}
	public final int compareTo(c_WordData t_other){
		if(m_word.length()!=t_other.m_word.length()){
			// The length difference puts shorter words first: 3 letters against 5 gives -2.
			return m_word.length()-t_other.m_word.length();
		}
		return m_word.compareTo(t_other.m_word);
	}
}
