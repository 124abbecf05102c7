// Stand-in for Monkey-X's mojo.graphics Image: the art is missing, so every image is a blank
// placeholder of its frame size and frame count.
package com.RenveRex.FanofBugs;

class c_Image{
	int m_width;
	int m_height;
	int m_frames;
	public final c_Image m_Image_new(int t_width,int t_height,int t_frames){
		m_width=t_width;
		m_height=t_height;
		m_frames=t_frames;
		return this;
	}
}
