// Stand-in for the Monkey-X runtime's language support (brl std lang): the calls the game makes.
package com.RenveRex.FanofBugs;

class bb_std_lang{
	static final float D2R=0.017453292519943295f;
	static final float R2D=57.29577951308232f;
	static void print(String t_s){
		System.out.println(t_s);
	}
	// An empty message asks the host to end the program.
	static void error(String t_msg){
		throw new RuntimeException(t_msg);
	}
	static int length(Object[] t_arr){
		return t_arr.length;
	}
	static String[] split(String t_s,String t_sep){
		return t_s.split(java.util.regex.Pattern.quote(t_sep),-1);
	}
	static String slice(String t_s,int t_from){
		int t_len=t_s.length();
		if(t_from<0){
			t_from+=t_len;
			if(t_from<0){
				t_from=0;
			}
		}
		if(t_from>t_len){
			t_from=t_len;
		}
		return t_s.substring(t_from);
	}
}
