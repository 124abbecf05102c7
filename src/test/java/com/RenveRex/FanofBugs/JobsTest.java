package com.RenveRex.FanofBugs;

import static com.RenveRex.FanofBugs.GameHarness.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JobsTest{
	@BeforeEach
	@AfterEach
	void tidy(){
		resetStatics();
	}

	@Test
	void j1StartLoadsThenShowsMenuWithOneJingle(){
		c_MyApp app=start();
		assertEquals(1,app.m_J_Loader);
		assertEquals(29,runUntil(app,() -> app.m_J_Loader==0,100));
		frames(app,3);
		assertEquals(1,app.m_GameMode);
		assertEquals(0,app.m_MenuSelect);
		assertEquals(1,channelsPlaying("sfx/096.wav"));
	}

	@Test
	void j7HeldSelectOnTheICadeRowFlipsItOnce(){
		c_MyApp app=startToMenu();
		press(app,37);
		press(app,13);
		frames(app,40);
		press(app,40);
		press(app,40);
		assertEquals(2,app.m_OptionsSelect);
		key(13,true);
		frames(app,6);
		key(13,false);
		frame(app);
		assertEquals(1,bb_.g_iCadeControls);
	}

	// Frames at the game's pace until the reply has been handed to the game.
	static boolean housecall() throws InterruptedException{
		bb_.g_J_On_Allow=1;
		c_MyApp app=start();
		for(int i=0;i<1000 && app.m_GotURL==0;i++){
			Thread.sleep(16);
			frame(app);
		}
		assertEquals(1,app.m_GotURL);
		return bb_.g_J_On_Able==1;
	}

	@Test
	void j11HousecallReplySwitchesOnlineOn() throws Exception{
		com.sun.net.httpserver.HttpServer server=HousecallServer.g_Start(0);
		int port=server.getAddress().getPort();
		System.setProperty("http.proxyHost","127.0.0.1");
		System.setProperty("http.proxyPort",String.valueOf(port));
		try{
			assertTrue(housecall());
			server.stop(0);
			bb_.g_J_On_Able=0;
			assertFalse(housecall());
		}finally{
			server.stop(0);
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}
}
