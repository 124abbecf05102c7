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
}
