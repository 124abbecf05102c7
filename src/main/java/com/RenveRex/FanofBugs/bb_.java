/*
 * Global settings shared by the game and the code that runs it: the 640x360 design size, the
 * current screen size, overscan, control and debug flags, and the menu and credit text; g_Main
 * only constructs c_MyApp.
 */
package com.RenveRex.FanofBugs;

class bb_{
	static float g_rawscrw=640.0f;
	static float g_rawscrh=360.0f;
	static float g_jscrw=640.0f;
	static float g_jscrh=360.0f;
	static float g_overscan=0.0f;
	static int g_isOuya=Integer.getInteger("isOuya",0);
	static int g_OnScreenControls=Integer.getInteger("OnScreenControls",0);
	static int g_AccelerometerControls=Integer.getInteger("AccelerometerControls",0);
	static int g_iCadeControls=0;
	static int g_DebugMode=0;
	static int g_HasMusicStream=1;
	static int g_UseHDImages=1;
	static int g_J_On_Allow=1;
	static int g_J_On_Able=0;
	static int g_GameNum=1;
	static String[] g_MenuSet={"Levels","100"};
	static String[] g_CreditText={"Lead the swarm home","Design and code","Sound and music","Thanks for playing!",""};
	public static int g_Main(){
		(new c_MyApp()).m_MyApp_new();
		return 0;
	}
}
