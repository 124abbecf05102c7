/*
 * End-to-end checks of the game through the harness. Each test starts from resetStatics, drives
 * the game with key codes (13 Enter, 27 Esc, 37 to 40 the arrows) and design-space mouse points,
 * then asserts on c_MyApp's fields. As the score tests show, the high-score array holds each
 * level's best table at level*10 and its newest-first recent list 1000 places further on. Tests
 * that need play go through startLevelZero, which presses Enter on the menu's first level.
 */
package com.RenveRex.FanofBugs;

import static com.RenveRex.FanofBugs.GameHarness.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GameTest{
	@BeforeEach
	@AfterEach
	void tidy(){
		resetStatics();
	}

	static c_MyApp startLevelZero(){
		c_MyApp app=startToMenu();
		press(app,13);
		// Fails the test if play mode 10 is not reached within 5 frames.
		runUntil(app,() -> app.m_GameMode==10,5);
		return app;
	}

	@Test
	void startLoadsThenShowsMenuWithOneJingle(){
		c_MyApp app=start();
		assertEquals(1,app.m_J_Loader);
		// Loading takes exactly 29 frames from start, so any change to the loader's steps changes
		// this count.
		assertEquals(29,runUntil(app,() -> app.m_J_Loader==0,100));
		frames(app,3);
		assertEquals(1,app.m_GameMode);
		assertEquals(0,app.m_MenuSelect);
		// Exactly one channel must hold the menu jingle three frames after loading.
		assertEquals(1,channelsPlaying("sfx/096.wav"));
	}

	@Test
	void menuStepsUnlocksAndStartsOnlyUnlockedLevels(){
		c_MyApp app=startToMenu();
		press(app,40);
		assertEquals(1,app.m_MenuSelect);
		// A lock value below 3 means locked, so Enter on level 1 leaves the game on the menu in
		// mode 1.
		assertTrue(app.m_LevLock[1]<3);
		press(app,13);
		frames(app,2);
		assertEquals(1,app.m_GameMode);
		// A best score of 25 on level 0 unlocks level 1 when the next frame recounts the locks
		// (see the unlock table in RulesTest).
		app.m_High[0]=25;
		frame(app);
		assertTrue(app.m_LevLock[1]>=3);
		press(app,13);
		runUntil(app,() -> app.m_GameMode==10,5);
		assertEquals(2,app.m_GameType);
	}

	@Test
	void playBuildsLevelOneMovesAndRunsOutOfTime(){
		c_MyApp app=startLevelZero();
		// Seeds level 0's recent list: the finished run's score of 0 must go in at its head and
		// push 55 down one place.
		app.m_High[1000]=55;
		assertEquals(3,app.m_LevLong);
		assertEquals(5,spotsIn(app,1.0f));
		float x0=app.m_plr[1];
		// Holding right (39) for 30 frames must carry the player's x, plr[1], more than 10 units
		// to the right.
		key(39,true);
		frames(app,30);
		key(39,false);
		assertTrue(app.m_plr[1]>x0+10.0f);
		// With 30 left on the clock, time runs out within 40 frames and the game ends with reason
		// 7.
		app.m_TimeLeft=30;
		runUntil(app,() -> app.m_EndofGame==1,40);
		assertEquals(7,app.m_EndReason);
		runUntil(app,() -> app.m_GameMode==1,200);
		assertEquals(0,app.m_High[1000]);
		assertEquals(55,app.m_High[1001]);
	}

	// A strike rolls once for each bug in reach: up to all five of level 1's bugs may die at once.
	// The game seeds its rolls from the clock each frame, so each try waits for a new millisecond.
	@Test
	void aStrikeRollsForEveryBugInReach() throws InterruptedException{
		c_MyApp app=startLevelZero();
		int most=0;
		for(int k=0;k<20;k++){
			Thread.sleep(2);
			for(int n=0;n<=app.m_MaxSpots;n++){
				// Every spot is made live and moved onto the x and y of the bads record at offset
				// 10, so that every spot is in reach.
				app.m_obj[n*10]=1.0f;
				app.m_obj[n*10+1]=app.m_bads[10+1];
				app.m_obj[n*10+2]=app.m_bads[10+2];
			}
			app.m_bads[10+7]=0.1f;
			frame(app);
			most=Math.max(most,spotsIn(app,2.0f));
		}
		// Two or more deaths in one frame, seen in any of the 20 tries, shows that the strike
		// rolls for each bug and not once for all of them.
		assertTrue(most>=2);
	}

	@Test
	void levelCompleteBringsTheBugsHome(){
		c_MyApp app=startLevelZero();
		app.m_spin[10+8]=-1.0f;
		// The level's last spin record, at (LevLong-1)*10, is the home point. Both plr position
		// pairs and every spot are put on it, and the camera is centred there, half the 640x360
		// view off.
		int home=(app.m_LevLong-1)*10;
		float hx=app.m_spin[home+1];
		float hy=app.m_spin[home+2];
		app.m_plr[1]=hx;
		app.m_plr[11]=hx;
		app.m_plr[2]=hy;
		app.m_plr[12]=hy;
		for(int n=0;n<=app.m_MaxSpots;n++){
			app.m_obj[n*10+1]=hx;
			app.m_obj[n*10+2]=hy;
		}
		app.m_scrx=app.m_aimx=hx-bb_.g_jscrw/2.0f;
		app.m_scry=app.m_aimy=hy-bb_.g_jscrh/2.0f;
		// plr[94] must climb to exactly 64 within 60 frames; after that the score reaches 100 and
		// the game ends with reason 4.
		runUntil(app,() -> app.m_plr[94]>=64.0f,60);
		assertEquals(64.0f,app.m_plr[94]);
		runUntil(app,() -> app.m_Score==100,200);
		runUntil(app,() -> app.m_EndofGame==1,300);
		assertEquals(4,app.m_EndReason);
		runUntil(app,() -> app.m_GameMode==1,200);
		// The 100 is filed as level 0's best, and after a completed level the menu moves on to
		// level 1.
		assertEquals(100,app.m_High[0]);
		assertEquals(1,app.m_MenuSelect);
	}

	@Test
	void scoresGoIntoTheTablesAtTheirPlace(){
		c_MyApp app=startToMenu();
		for(int n=0;n<=9;n++){
			// Level 2's best table is filled with 90, 80 and so on down to 0, and its recent list
			// starts with 12.
			app.m_High[20+n]=90-n*10;
		}
		app.m_High[1020]=12;
		app.m_MenuSelect=2;
		frame(app);
		app.m_Score=75;
		// 75 beats every entry but 90 and 80, so p_MyNth gives 3rd.
		assertEquals("3rd",app.p_MyNth());
		// Setting mode 2 by hand runs the end-of-game filing, and the next frame brings the game
		// back to mode 1.
		app.m_GameMode=2;
		frame(app);
		assertEquals(1,app.m_GameMode);
		// 75 is inserted at index 2 and the last entry, 0, drops off the table.
		assertArrayEquals(new int[]{90,80,75,70,60,50,40,30,20,10},java.util.Arrays.copyOfRange(app.m_High,20,30));
		assertEquals(75,app.m_High[1020]);
		assertEquals(12,app.m_High[1021]);
	}

	@Test
	void pauseSlidesInResumesAndQuits(){
		c_MyApp app=startLevelZero();
		// Esc pauses at once, and the panel's PausedIn then grows until it reaches half the screen
		// height, 180 at the design size.
		press(app,27);
		assertEquals(1,app.m_Paused);
		runUntil(app,() -> app.m_PausedIn>=bb_.g_jscrh/2.0f,20);
		// A second Esc resumes play, and m_Paused clears within 20 frames.
		press(app,27);
		runUntil(app,() -> app.m_Paused==0,20);
		press(app,27);
		// Up on the pause panel selects quit, entry -1, and Enter then ends the game with reason
		// -1.
		press(app,38);
		assertEquals(-1,app.m_PausedMenu);
		press(app,13);
		assertEquals(1,app.m_EndofGame);
		assertEquals(-1,app.m_EndReason);
	}

	@Test
	void optionsCycleSoundAndSave(){
		c_MyApp app=startToMenu();
		// Left and then Enter on the menu opens the options panel.
		press(app,37);
		press(app,13);
		assertEquals(1,app.m_OptionsOn);
		// An Esc right away leaves the panel open; only an Esc after 40 frames closes it and
		// saves.
		press(app,27);
		assertEquals(1,app.m_OptionsOn);
		frames(app,40);
		press(app,27);
		assertEquals(0,app.m_OptionsOn);
		// The first saved fields hold the settings, and field 5 is the sound setting m_Set[5],
		// which defaults to 1.
		assertTrue(bb_app.g_LoadState().startsWith("0|0|0|0|0|1|"));
		frames(app,40);
		press(app,39);
		press(app,13);
		runUntil(app,() -> app.m_GameMode==10,5);
		assertEquals(1,bb_audio.g_musicPlaying);
		press(app,27);
		// Down and Enter on the pause panel open the same options panel during play.
		press(app,40);
		press(app,13);
		assertEquals(1,app.m_OptionsOn);
		frames(app,40);
		press(app,40);
		// Each Enter on the sound row steps m_Set[5] through 1, 2, 3, 0 and around again, and
		// music plays only at the odd values 3 and 1.
		int[] sound={2,3,0,1,2};
		int[] music={0,1,0,1,0};
		for(int i=0;i<sound.length;i++){
			press(app,13);
			assertEquals(sound[i],app.m_Set[5]);
			assertEquals(music[i],bb_audio.g_musicPlaying);
		}
		press(app,27);
		assertEquals(0,app.m_OptionsOn);
		// Closing the panel saves, so field 5 now holds the last value, 2.
		assertEquals("2",bb_std_lang.split(bb_app.g_LoadState(),"|")[5]);
	}

	@Test
	void heldSelectOnTheICadeRowFlipsItOnce(){
		c_MyApp app=startToMenu();
		press(app,37);
		press(app,13);
		frames(app,40);
		press(app,40);
		press(app,40);
		assertEquals(2,app.m_OptionsSelect);
		// Enter held for six frames still counts as one hit, so the iCade row flips from 0 to 1
		// only once.
		key(13,true);
		frames(app,6);
		key(13,false);
		frame(app);
		assertEquals(1,bb_.g_iCadeControls);
	}

	@Test
	void statsPanelOpensAndCloses(){
		c_MyApp app=startToMenu();
		// Right and then Enter on the menu opens the stats panel, and after 20 frames an Enter
		// closes it.
		press(app,39);
		press(app,13);
		assertEquals(1,app.m_BadgesOn);
		frames(app,20);
		press(app,13);
		assertEquals(0,app.m_BadgesOn);
	}

	@Test
	void savedStateIsReadBackAndABrokenBlockIsReset(){
		c_MyApp app=startToMenu();
		app.m_Set[3]=7;
		app.m_Badge[200]=true;
		app.m_High[5]=33;
		app.m_High[1005]=21;
		app.m_High[17]=44;
		app.p_Save();
		c_MyApp again=start();
		assertEquals(7,again.m_Set[3]);
		assertTrue(again.m_Badge[200]);
		assertEquals(33,again.m_High[5]);
		assertEquals(21,again.m_High[1005]);
		assertEquals(44,again.m_High[17]);
		String[] bits=bb_std_lang.split(bb_app.g_LoadState(),"|");
		// Field 45 lies in the saved block that holds High[5] and High[1005]. Changing it makes
		// that block fail its check, so those two values reset while High[17], the settings and
		// the badges are kept.
		bits[26+9+10]="34";
		bb_app.g_SaveState(String.join("|",bits));
		c_MyApp broken=start();
		assertEquals(0,broken.m_High[5]);
		assertEquals(0,broken.m_High[1005]);
		assertEquals(44,broken.m_High[17]);
		assertEquals(7,broken.m_Set[3]);
		assertTrue(broken.m_Badge[200]);
	}

	@Test
	void suspendPausesSlowsAndSaves(){
		c_MyApp app=startLevelZero();
		// Suspending must pause play, drop the update rate to 5 and write the state. Resuming
		// brings the rate back to 60 but leaves the game paused.
		app.p_OnSuspend();
		assertEquals(1,app.m_Paused);
		assertEquals(5,bb_app.g_updateRate);
		assertNotEquals("",bb_app.g_LoadState());
		app.p_OnResume();
		assertEquals(60,bb_app.g_updateRate);
		assertEquals(1,app.m_Paused);
	}

	// Frames at the game's pace until the reply has been handed to the game.
	static boolean housecall() throws InterruptedException{
		bb_.g_J_On_Allow=1;
		c_MyApp app=start();
		// Runs up to 1000 frames 16 ms apart, about 16 seconds, for the reply to be handed over
		// during p_OnUpdate.
		for(int i=0;i<1000 && app.m_GotURL==0;i++){
			Thread.sleep(16);
			frame(app);
		}
		assertEquals(1,app.m_GotURL);
		// True only if the reply switched online play on.
		return bb_.g_J_On_Able==1;
	}

	@Test
	void housecallReplySwitchesOnlineOn() throws Exception{
		com.sun.net.httpserver.HttpServer server=HousecallServer.g_Start(0);
		int port=server.getAddress().getPort();
		// The local server is set as the JVM's HTTP proxy, so the game's request reaches it
		// instead of the network.
		System.setProperty("http.proxyHost","127.0.0.1");
		System.setProperty("http.proxyPort",String.valueOf(port));
		try{
			assertTrue(housecall());
			// With the server stopped the request fails; GotURL must still reach 1, but online
			// play stays off.
			server.stop(0);
			// Cleared so the second run cannot pass by keeping the first run's flag.
			bb_.g_J_On_Able=0;
			assertFalse(housecall());
		}finally{
			server.stop(0);
			// Clearing the proxy properties in finally keeps them from reaching later tests even
			// when an assertion fails.
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}

	@Test
	void screenScalesAndReloadsArtOnResize(){
		c_MyApp app=startToMenu();
		// The 960x540 window loads art at J_Retina 2. Resizing to 1920x1080 gives a scale of
		// 1920/640 = 3, a reload at J_Retina 4, and a design width that stays 640.
		assertEquals(2,app.m_J_Retina);
		bb_app.g_width=1920;
		bb_app.g_height=1080;
		frame(app);
		assertEquals(640.0f,bb_.g_jscrw);
		assertEquals(3.0f,app.m_scaleX);
		assertEquals(1,app.m_J_Loader);
		frame(app);
		assertEquals(4,app.m_J_Retina);
		runUntil(app,() -> app.m_J_Loader==0,40);
		bb_app.g_width=540;
		bb_app.g_height=960;
		frame(app);
		// A portrait window, 540x960, gives orientation 0.
		assertEquals(0,app.m_Orientation);
	}

	@Test
	void functionKeysToggleDebugAndScreenshotMode(){
		c_MyApp app=startToMenu();
		// F1 (112) toggles debug mode, and F2 (113) turns on screenshot mode.
		press(app,112);
		assertEquals(1,bb_.g_DebugMode);
		press(app,112);
		assertEquals(0,bb_.g_DebugMode);
		press(app,113);
		assertEquals(1,app.m_ScreenshotMode);
	}

	@Test
	void escOnMenuAndClosingTheWindowEndTheGame(){
		c_MyApp app=startToMenu();
		// Esc on the menu ends the game with error(""), as does 432, the code c_Host sends when
		// the window is closed; c_Host treats that empty message as a normal exit.
		assertEquals("",errorMessage(() -> press(app,27)));
		// press threw before it could release the key, so Esc is still down and has to be released
		// before the next start.
		key(27,false);
		c_MyApp other=startToMenu();
		assertEquals("",errorMessage(() -> press(other,432)));
	}

	@Test
	void ouyaHasOverscanAndAsksBeforeQuitting(){
		bb_.g_isOuya=1;
		c_MyApp app=startToMenu();
		// Ouya mode brings 64 units of overscan; Esc on the menu opens a quit prompt in mode 4,
		// and Enter goes back to the menu.
		assertEquals(64.0f,bb_.g_overscan);
		press(app,27);
		assertEquals(4,app.m_GameMode);
		press(app,13);
		assertEquals(1,app.m_GameMode);
	}

	@Test
	void onScreenPadSteersThePlayer(){
		bb_.g_OnScreenControls=1;
		c_MyApp app=startLevelZero();
		float x0=app.m_plr[1];
		// Holding the on-screen pad at design point (96,296) must move the player right, as the
		// right arrow does.
		mouse(app,96.0f,296.0f,true);
		frames(app,30);
		mouse(app,96.0f,296.0f,false);
		assertTrue(app.m_plr[1]>x0+10.0f);
	}

	@Test
	void calibrateTakesTheCurrentTilt(){
		bb_.g_AccelerometerControls=1;
		c_MyApp app=startToMenu();
		app.m_J_AX_Level=0.5f;
		app.m_J_AY_Level=-0.5f;
		// The point 24 units in from the bottom-left corner is the calibrate button. Tapping it
		// copies the current tilt, which is always 0 from bb_input, over the set levels.
		mouse(app,24.0f,bb_.g_jscrh-24.0f,true);
		frame(app);
		mouse(app,24.0f,bb_.g_jscrh-24.0f,false);
		assertEquals(bb_input.g_AccelX(),app.m_J_AX_Level);
		assertEquals(bb_input.g_AccelY(),app.m_J_AY_Level);
	}
}
