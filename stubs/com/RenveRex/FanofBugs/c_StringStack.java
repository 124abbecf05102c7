// Stand-in for Monkey-X's monkey.stack StringStack: the calls the game makes.
package com.RenveRex.FanofBugs;

class c_StringStack{
	java.util.ArrayList<String> m_items=new java.util.ArrayList<String>();
	public final c_StringStack m_StringStack_new2(){
		return this;
	}
	public final void p_Push7(String t_s){
		m_items.add(t_s);
	}
	public final String p_Join(String t_sep){
		return String.join(t_sep,m_items);
	}
}
