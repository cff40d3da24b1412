package com.valnomex.ring4;

/**
 * A JSON value. A plain item holds a primitive as its text: type 0 null, 1 bool, 2 number,
 * 3 string; arrays and objects are subclasses.
 */
class c_JSONDataItem{
	int m_dataType=0;
	String m_value="null";
	public final c_JSONDataItem m_JSONDataItem_new(int t_dataType,String t_value){
		m_dataType=t_dataType;
		m_value=t_value;
		return this;
	}
	public final int p_ToInt(){
		return (int)Double.parseDouble(m_value);
	}
	public final boolean p_ToBool(){
		return m_value.compareTo("true")==0;
	}
	public String p_ToString(){
		return m_value;
	}
	public String p_ToJSONString(){
		if(m_dataType!=3){
			return m_value;
		}
		StringBuilder t_s=new StringBuilder("\"");
		for(char t_c : m_value.toCharArray()){
			if(t_c=='"' || t_c=='\\'){
				t_s.append('\\').append(t_c);
			}else if(t_c<32){
				t_s.append(String.format("\\u%04x",(int)t_c));
			}else{
				t_s.append(t_c);
			}
		}
		return t_s.append('"').toString();
	}
}
