/*
 * Parses JSON text by recursive descent. m_ReadJSON sets up a reader, and p_ReadValue branches on
 * the first non-space character, recursing for nested objects and arrays. m__pos is the single
 * cursor they all advance through m__text.
 */
package com.valnomex.ring4;

/**
 * Reads JSON text into items.
 */
class c_JSONData{
	String m__text="";
	int m__pos=0;
	public static c_JSONDataItem m_ReadJSON(String t_text){
		c_JSONData t_reader=new c_JSONData();
		t_reader.m__text=t_text;
		return t_reader.p_ReadValue();
	}
	public final char p_SkipSpace(){
		// Returns the next non-space character without consuming it; callers step m__pos past it
		// themselves.
		while(Character.isWhitespace(m__text.charAt(m__pos))){
			m__pos+=1;
		}
		return m__text.charAt(m__pos);
	}
	public final c_JSONDataItem p_ReadValue(){
		char t_c=p_SkipSpace();
		if(t_c=='{'){
			c_JSONObject t_object=new c_JSONObject().m_JSONObject_new();
			m__pos+=1;
			while(p_SkipSpace()!='}'){
				String t_key=p_ReadString();
				p_SkipSpace();
				// Steps over the ':' between the key and its value.
				m__pos+=1;
				t_object.p_AddItem(t_key,p_ReadValue());
				if(p_SkipSpace()==','){
					m__pos+=1;
				}
			}
			m__pos+=1;
			return t_object;
		}
		if(t_c=='['){
			c_JSONArray t_array=new c_JSONArray().m_JSONArray_new();
			m__pos+=1;
			while(p_SkipSpace()!=']'){
				t_array.p_AddItem(p_ReadValue());
				if(p_SkipSpace()==','){
					m__pos+=1;
				}
			}
			m__pos+=1;
			return t_array;
		}
		if(t_c=='"'){
			return new c_JSONDataItem().m_JSONDataItem_new(3,p_ReadString());
		}
		int t_start=m__pos;
		// A bare word ends at a structural character, at whitespace or at the end of the text.
		while(m__pos<m__text.length() && "{}[],: \t\r\n".indexOf(m__text.charAt(m__pos))<0){
			m__pos+=1;
		}
		String t_word=m__text.substring(t_start,m__pos);
		if(t_word.equals("null")){
			return new c_JSONDataItem().m_JSONDataItem_new(0,t_word);
		}
		return new c_JSONDataItem().m_JSONDataItem_new(t_word.equals("true") || t_word.equals("false") ? 1 : 2,t_word);
	}
	public final String p_ReadString(){
		StringBuilder t_s=new StringBuilder();
		m__pos+=1;
		while(m__text.charAt(m__pos)!='"'){
			char t_c=m__text.charAt(m__pos);
			if(t_c=='\\'){
				m__pos+=1;
				t_c=m__text.charAt(m__pos);
				if(t_c=='u'){
					// Four hex digits follow the 'u'. m__pos moves 4 here, and the loop's +1 then
					// leaves it just after them.
					t_c=(char)Integer.parseInt(m__text.substring(m__pos+1,m__pos+5),16);
					m__pos+=4;
				}else if("bfnrt".indexOf(t_c)>=0){
					t_c="\b\f\n\r\t".charAt("bfnrt".indexOf(t_c));
				}
			}
			t_s.append(t_c);
			m__pos+=1;
		}
		m__pos+=1;
		return t_s.toString();
	}
}
