// Stand-in for Monkey-X's mojo.app module: device size, clock, update rate and saved state.
package com.RenveRex.FanofBugs;

/**
 * Device size here stays fixed at 960 by 540, while mojo reports the real display size.
 */
class bb_app{
	static c_App g_app;
	static int g_width=960;
	static int g_height=540;
	static int g_updateRate=60;
	static final long g_start=System.currentTimeMillis();
	static int g_DeviceWidth(){
		return g_width;
	}
	static int g_DeviceHeight(){
		return g_height;
	}
	static int g_Millisecs(){
		return (int)(System.currentTimeMillis()-g_start);
	}
	static void g_SetUpdateRate(int t_hz){
		g_updateRate=t_hz;
	}
	static void g_SaveState(String t_s){
		try{
			java.nio.file.Files.writeString(java.nio.file.Path.of("savestate.txt"),t_s);
		}catch(java.io.IOException t_e){
			bb_std_lang.print("SaveState failed: "+t_e.getMessage());
		}
	}
	static String g_LoadState(){
		try{
			return java.nio.file.Files.readString(java.nio.file.Path.of("savestate.txt"));
		}catch(java.io.IOException t_e){
			return "";
		}
	}
}
