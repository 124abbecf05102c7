/*
 * Checks of single c_MyApp rules, mostly by calling its methods directly after start: save
 * sections and their checks, the key mapping, level unlocking, score-table filing, the random
 * helpers, number padding and angle turning. Each test starts from resetStatics, so no save file
 * exists when a test begins.
 */
package com.RenveRex.FanofBugs;

import static com.RenveRex.FanofBugs.GameHarness.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RulesTest{
	@BeforeEach
	@AfterEach
	void tidy(){
		resetStatics();
	}

	@Test
	void aFailedSettingsOrBadgeChecksumResetsOnlyThatSection(){
		c_MyApp app=start();
		app.m_Set[5]=3;
		app.m_Set[7]=9;
		app.m_Badge[3]=true;
		app.m_Badge[255]=true;
		app.m_High[0]=70;
		app.p_Save();
		c_MyApp same=start();
		assertEquals(3,same.m_Set[5]);
		assertTrue(same.m_Badge[255]);
		String[] bits=bb_std_lang.split(bb_app.g_LoadState(),"|");
		// Changing fields 7 and 26 makes the settings and badge checks fail. Both sections go back
		// to their defaults (sound 1, Set[7] 0, no badges), while High[0] keeps its 70.
		bits[7]="8";
		bits[26]="9";
		bb_app.g_SaveState(String.join("|",bits));
		c_MyApp broken=start();
		assertEquals(1,broken.m_Set[5]);
		assertEquals(0,broken.m_Set[7]);
		assertFalse(broken.m_Badge[3]);
		assertFalse(broken.m_Badge[255]);
		assertEquals(70,broken.m_High[0]);
	}

	@Test
	void playKeysMapKeyboardAndICadeLimitsThem(){
		c_MyApp app=start();
		key(87,true);
		// Key 87 answers p_PlayKey(0,1,0). With iCade controls on it no longer does, but the up
		// arrow, 38, still does.
		assertEquals(1,app.p_PlayKey(0,1,0));
		assertEquals(4,app.p_PlayKeyAll(0,1));
		bb_.g_iCadeControls=1;
		assertEquals(0,app.p_PlayKey(0,1,0));
		key(87,false);
		key(38,true);
		assertEquals(1,app.p_PlayKey(0,1,0));
		key(38,false);
		bb_.g_iCadeControls=0;
		// Esc, backquote (192), Delete and Backspace all answer p_PlayKey(99,1,-1), and Z, J,
		// space and Enter all answer p_PlayKey(10,0,-1).
		for(int code:new int[]{27,192,46,8}){
			key(code,true);
			assertEquals(1,app.p_PlayKey(99,1,-1),"key "+code);
			key(code,false);
		}
		for(int code:new int[]{90,74,32,13}){
			key(code,true);
			assertEquals(1,app.p_PlayKey(10,0,-1),"key "+code);
			key(code,false);
		}
		// A value of 2 in m_but[5] also counts as pressed for p_PlayKey(5,0,0).
		app.m_but[5]=2;
		assertEquals(1,app.p_PlayKey(5,0,0));
	}

	@Test
	void levelsUnlockByTheScoresBeforeThem(){
		c_MyApp app=startToMenu();
		// Each row gives level 0's best score and then the expected locks of levels 1 to 4: 25
		// brings level 1 to 3, and level 4 rises above 0 only at 90.
		int[][] cases={{24,0,0,0,0},{25,3,2,0,0},{60,6,5,1,0},{90,9,8,3,1}};
		for(int[] c:cases){
			app.m_High[0]=c[0];
			frame(app);
			assertArrayEquals(new int[]{c[1],c[2],c[3],c[4]},java.util.Arrays.copyOfRange(app.m_LevLock,1,5),"score "+c[0]);
		}
	}

	@Test
	void scoreTablesPlaceTiesBelowAndMoveOnOnlyAfterAPass(){
		c_MyApp app=start();
		app.m_GameType=1;
		app.m_MenuSelect=0;
		app.m_High[0]=50;
		app.m_High[1]=40;
		app.m_Score=50;
		app.p_LoadMenu();
		// A score equal to an entry goes in below it: 50 into {50,40} gives {50,50,40,0}, and the
		// pass moves the selection on to level 1.
		assertArrayEquals(new int[]{50,50,40,0},java.util.Arrays.copyOfRange(app.m_High,0,4));
		assertEquals(1,app.m_MenuSelect);
		app.m_Score=24;
		app.p_LoadMenu();
		// 24 is not a pass, so the selection stays at 1, but 24 still goes in at the head of the
		// recent list and into slot 3 of the best table.
		assertEquals(1,app.m_MenuSelect);
		assertArrayEquals(new int[]{24,50},java.util.Arrays.copyOfRange(app.m_High,1000,1002));
		assertEquals(24,app.m_High[3]);
	}

	@Test
	void randCoversBothEndsAndLevelsRepeatFromTheirSeed(){
		c_MyApp app=start();
		boolean[] seen=new boolean[12];
		for(int i=0;i<3000;i++){
			// 3000 draws must all stay within 1 to 10 and must include both ends.
			int r=app.p_Rand(1.0f,10.0f);
			assertTrue(r>=1 && r<=10,"value "+r);
			seen[r]=true;
		}
		for(int r=1;r<=10;r++){
			assertTrue(seen[r],"never drew "+r);
		}
		app.p_GetLevel(5);
		float[] first=app.m_spin.clone();
		app.p_GetLevel(7);
		app.p_GetLevel(5);
		// Level 5 is rebuilt after level 7 with identical spin data, so a level depends on its
		// number and not on earlier draws.
		assertArrayEquals(first,app.m_spin);
	}

	@Test
	void rstrPadsAndCutsToWidth(){
		c_MyApp app=start();
		assertEquals("007",app.p_rstr(7,3,"0"));
		// Pads on the left up to the width, and when the number is too long keeps only its last
		// digits: 1234 at width 3 gives 234.
		assertEquals("234",app.p_rstr(1234,3,"0"));
		assertEquals("   42",app.p_rstr(42,5," "));
	}

	@Test
	void whichWayTakesTheShortTurnToTheTarget(){
		// Returns the signed shortest turn: 350 to 10 is +20 across the wrap, 10 to 350 is -20,
		// and 370 already equals 10, so it gives 0.
		assertEquals(20,c_MyApp.m_WhichWayDoIGo(350.0f,10.0f,0,359));
		assertEquals(-20,c_MyApp.m_WhichWayDoIGo(10.0f,350.0f,0,359));
		assertEquals(-5,c_MyApp.m_WhichWayDoIGo(10.0f,5.0f,0,359));
		assertEquals(90,c_MyApp.m_WhichWayDoIGo(-10.0f,80.0f,0,359));
		assertEquals(0,c_MyApp.m_WhichWayDoIGo(370.0f,10.0f,0,359));
	}
}
