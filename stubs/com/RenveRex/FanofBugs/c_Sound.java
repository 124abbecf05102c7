// Stand-in for Monkey-X's mojo.audio Sound (a device): a silent placeholder carrying its path.
package com.RenveRex.FanofBugs;

class c_Sound{
	String m_path;
	public final c_Sound m_Sound_new(String t_path){
		m_path=t_path;
		return this;
	}
}
