// Stand-in for Monkey-X's monkey.math module: the calls the game makes.
package com.RenveRex.FanofBugs;

class bb_math{
	static int g_Abs(int t_x){
		if(t_x<0){
			return -t_x;
		}
		return t_x;
	}
	static float g_Abs2(float t_x){
		if(t_x<0.0f){
			return -t_x;
		}
		return t_x;
	}
}
