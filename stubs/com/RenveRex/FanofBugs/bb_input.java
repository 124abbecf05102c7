// Stand-in for Monkey-X's mojo.input module (a device): keys by Monkey key code, the mouse (also
// touch 0), touches 1-9 and typed characters, fed by the host window or a test through the
// entry points at the end. No joystick and no tilt here.
package com.RenveRex.FanofBugs;

class bb_input{
	static int[] g_down=new int[512];
	static int[] g_hits=new int[512];
	static float g_mouseX;
	static float g_mouseY;
	static int g_mouseDown;
	static int g_mouseHits;
	static int[] g_touchDown=new int[10];
	static float[] g_touchX=new float[10];
	static float[] g_touchY=new float[10];
	static java.util.ArrayDeque<Integer> g_chars=new java.util.ArrayDeque<Integer>();
	static int g_KeyDown(int t_key){
		return g_down[t_key];
	}
	static int g_KeyHit(int t_key){
		return g_hits[t_key];
	}
	static int g_JoyDown(int t_button,int t_unit){
		return 0;
	}
	static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
	static float g_JoyX(int t_index,int t_unit){
		return 0.0f;
	}
	static float g_JoyY(int t_index,int t_unit){
		return 0.0f;
	}
	static float g_AccelX(){
		return 0.0f;
	}
	static float g_AccelY(){
		return 0.0f;
	}
	static float g_MouseX(){
		return g_mouseX;
	}
	static float g_MouseY(){
		return g_mouseY;
	}
	/**
	 * The button is ignored, so every button reads as the left one, unlike Monkey, which reports
	 * each mouse button separately.
	 */
	static int g_MouseDown(int t_button){
		return g_mouseDown;
	}
	static int g_MouseHit(int t_button){
		return g_mouseHits;
	}
	static int g_TouchDown(int t_index){
		if(t_index==0){
			return g_mouseDown;
		}
		return g_touchDown[t_index];
	}
	static float g_TouchX(int t_index){
		if(t_index==0){
			return g_mouseX;
		}
		return g_touchX[t_index];
	}
	static float g_TouchY(int t_index){
		if(t_index==0){
			return g_mouseY;
		}
		return g_touchY[t_index];
	}
	static int g_GetChar(){
		if(g_chars.isEmpty()){
			return 0;
		}
		return g_chars.poll();
	}
	// There is no on-screen keyboard to show or hide here.
	static void g_EnableKeyboard(){
	}
	static void g_DisableKeyboard(){
	}
	// Entry points for the host window and the tests.
	static void g_KeyEvent(int t_key,boolean t_isDown){
		if(t_isDown && g_down[t_key]==0){
			g_hits[t_key]+=1;
		}
		g_down[t_key]=t_isDown ? 1 : 0;
	}
	static void g_MouseEvent(float t_x,float t_y,boolean t_isDown){
		g_mouseX=t_x;
		g_mouseY=t_y;
		if(t_isDown && g_mouseDown==0){
			g_mouseHits+=1;
		}
		g_mouseDown=t_isDown ? 1 : 0;
	}
	static void g_TouchEvent(int t_index,float t_x,float t_y,boolean t_isDown){
		g_touchX[t_index]=t_x;
		g_touchY[t_index]=t_y;
		g_touchDown[t_index]=t_isDown ? 1 : 0;
	}
	static void g_CharEvent(int t_char){
		g_chars.add(t_char);
	}
	static void g_ClearHits(){
		java.util.Arrays.fill(g_hits,0);
		g_mouseHits=0;
	}
}
