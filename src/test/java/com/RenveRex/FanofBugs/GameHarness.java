/*
 * Helpers that drive the game in tests with no window. start does what c_Host.g_Start does before
 * its window exists: it calls g_Main, then p_OnCreate on the app that construction left in
 * bb_app.g_app. frame keeps the host's per-frame order of update, clearing hits, then render;
 * bb_graphics.g_target stays null, so render draws nothing. The game and the stubs keep their
 * state in statics that outlive a test, so resetStatics has to run before and after each test, as
 * both test classes do.
 */
package com.RenveRex.FanofBugs;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

// Starts the game as the host does and runs its frames headless; input goes through bb_input.
class GameHarness{
	static c_MyApp start(){
		bb_.g_Main();
		c_MyApp app=(c_MyApp)bb_app.g_app;
		app.p_OnCreate();
		return app;
	}
	static c_MyApp startToMenu(){
		c_MyApp app=start();
		runUntil(app,() -> app.m_J_Loader==0 && app.m_GameMode==1,100);
		frames(app,2);
		return app;
	}
	// The test baseline: no saved state, the design size, a 960x540 window, no input, and no
	// housecall (the housecall test turns it on).
	static void resetStatics(){
		try{
			// With no file, bb_app.g_LoadState catches the IOException and returns an empty
			// string, so each test starts with no save.
			Files.deleteIfExists(Path.of("savestate.txt"));
		}catch(java.io.IOException e){
			throw new RuntimeException(e);
		}
		bb_.g_jscrw=bb_.g_rawscrw;
		bb_.g_jscrh=bb_.g_rawscrh;
		bb_.g_overscan=0.0f;
		bb_.g_isOuya=0;
		bb_.g_OnScreenControls=0;
		bb_.g_AccelerometerControls=0;
		bb_.g_iCadeControls=0;
		bb_.g_DebugMode=0;
		bb_.g_J_On_Allow=0;
		bb_.g_J_On_Able=0;
		bb_app.g_width=960;
		bb_app.g_height=540;
		bb_app.g_updateRate=60;
		Arrays.fill(bb_input.g_down,0);
		bb_input.g_MouseEvent(0.0f,0.0f,false);
		bb_input.g_ClearHits();
		bb_input.g_chars.clear();
		Arrays.fill(bb_audio.g_channelSound,null);
		bb_audio.g_StopMusic();
		bb_audio.g_musicPath="";
		bb_asyncevent.g_finished.clear();
	}
	static void frame(c_MyApp app){
		app.p_OnUpdate();
		bb_input.g_ClearHits();
		app.p_OnRender();
	}
	static void frames(c_MyApp app,int n){
		for(int i=0;i<n;i++){
			frame(app);
		}
	}
	static int runUntil(c_MyApp app,java.util.function.BooleanSupplier done,int most){
		// The count starts at 1 and the condition is checked after each frame, so the return value
		// is the number of frames that ran.
		for(int i=1;i<=most;i++){
			frame(app);
			if(done.getAsBoolean()){
				return i;
			}
		}
		throw new AssertionError("condition not reached in "+most+" frames");
	}
	static void key(int code,boolean down){
		bb_input.g_KeyEvent(code,down);
	}
	// One press and release, with a frame while down and one after.
	static void press(c_MyApp app,int code){
		key(code,true);
		frame(app);
		key(code,false);
		frame(app);
	}
	// Mouse at a point of the game's design space, as the window would report it.
	static void mouse(c_MyApp app,float x,float y,boolean down){
		// Undoes the game's mapping from window to design space. For y, the horizontal overscan is
		// scaled by height over width: at 960x540 with overscan 64, the y offset is 64*540/960 =
		// 36.
		float o2=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/bb_app.g_DeviceWidth());
		bb_input.g_MouseEvent(x*app.m_scaleX+bb_.g_overscan,y*app.m_scaleY+o2,down);
	}
	static int channelsPlaying(String path){
		int n=0;
		for(c_Sound s:bb_audio.g_channelSound){
			if(s!=null && s.m_path.equals(path)){
				n++;
			}
		}
		return n;
	}
	// How many spots are in a state: 1 live, 2 dying.
	static int spotsIn(c_MyApp app,float state){
		int n=0;
		for(int i=0;i<=app.m_MaxSpots;i++){
			// Each spot is a record of 10 floats with its state in slot 0, and m_MaxSpots is the
			// last index, not the count.
			if(app.m_obj[i*10]==state){
				n++;
			}
		}
		return n;
	}
	static String errorMessage(Runnable r){
		try{
			r.run();
		}catch(RuntimeException e){
			// An error("") call comes back here as an empty string, and a run that throws nothing
			// gives null.
			return e.getMessage();
		}
		return null;
	}
}
