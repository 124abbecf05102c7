package com.RenveRex.FanofBugs;

/**
 * Game application. Per-entity data lives in flat float arrays with 10 slots per entry: m_obj,
 * m_Star, m_Part, m_spin and m_bads.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_TotalWords;
	int m_wlb;
	int m_KeyPadMouse;
	int m_J_Fullscreen;
	/**
	 * Set to 1 the first time loader stage 4 plays sound 96, so that jingle plays once per run
	 * even when a window resize restarts the loader.
	 */
	int m_FirstLoad_Jingle;
	/**
	 * Index of the highlighted item on the level wheel; p_Menu derives m_GameType as
	 * m_MenuSelect+1 clamped to 1..100, and scroll targets are -32 per step.
	 */
	int m_MenuSelect;
	/**
	 * Target scroll in wheel degrees, -32 per level; m_MenuScroll eases toward it by one eighth
	 * per frame.
	 */
	float m_MenuScrollAim;
	/**
	 * Holds "N/A" until p_OnHttpRequestComplete stores the response body for m_get_req.
	 */
	String m_URLData="N/A";
	c_HttpRequest m_get_req;
	/**
	 * 0 while the request started by p_GetURL is pending, 1 once its completion callback has run.
	 */
	int m_GotURL;
	/**
	 * Screen selector read by p_OnUpdate: 1 menu, 2 one-shot score filing, 4 quit prompt, 5 reload
	 * and return to menu, 10 playing, 11 build the level and switch to 10.
	 */
	int m_GameMode;
	/**
	 * Last device size seen by p_OnRender; a change restarts the loader (m_J_Loader=1) so every
	 * asset reloads at the new resolution tier.
	 */
	int m_J_WW;
	int m_J_WH;
	float m_J_AX_Level;
	float m_J_AY_Level;
	float m_J_CLS_R;
	float m_J_CLS_G;
	float m_J_CLS_B;
	float m_J_CLS_A;
	/**
	 * Resolution tier 1, 2 or 4 chosen from device size; images load with frames this many times
	 * larger, and m_J_RetinaD (its reciprocal) shrinks them back when drawn.
	 */
	int m_J_Retina;
	float m_J_RetinaD;
	/**
	 * Image slots 0..99; p_OnRender skips queued entries whose slot is still null.
	 */
	c_Image[] m_img=new c_Image[100];
	/**
	 * Three ints per image slot: frame width, frame height and frame count, read back by p_Text
	 * for glyph spacing and by p_Button for hit boxes.
	 */
	int[] m_imgd=new int[300];
	int m_J_Font;
	/**
	 * Loader stage counter; p_OnUpdate runs screens only while it is 0 and calls p_Loader while it
	 * is above 0.
	 */
	int m_J_Loader;
	int m_GameType;
	int m_MenuIn;
	/**
	 * Number of virtual frame entries p_ReserveImg and friends work with is not tracked here;
	 * m_Paused is 1 while the pause overlay is up, m_PausedMove is the slide direction (1 in, -1
	 * out) and m_PausedIn the overlay offset in pixels.
	 */
	int m_ToSprites;
	int m_Paused;
	int m_PausedMove;
	int m_PausedIn;
	int m_n;
	/**
	 * Fifteen popup slots pairing a badge id with a frame counter; p_ShowBadges animates slots
	 * 0..12 while the counter is above 0.
	 */
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	/**
	 * 256 badge flags stored in saves as eight 32-bit words, bit b of word w being badge w*32+b.
	 */
	boolean[] m_Badge=new boolean[256];
	/**
	 * Virtual button states indexed like p_PlayKey's button numbers: on-screen controls write 1,
	 * which the end of p_OnUpdate clears again, while iCade letters write 2 on press and 0 on
	 * release; slot 19 is rewritten at the start of every update.
	 */
	int[] m_but=new int[20];
	/**
	 * Persistent settings; the shown code uses slot 5 as sound mode, 10 and 11 as on-screen pad
	 * position, 12 as pad scale in tenths and 14 as overscan.
	 */
	int[] m_Set=new int[25];
	/**
	 * Per game type g, ten best scores at (g-1)*10 and ten most recent scores 1000 slots later.
	 */
	int[] m_High=new int[5000];
	/**
	 * Channel lookup table, filled with 0..32 in p_OnCreate; p_PlaySFX reaches it through m_LChan.
	 */
	int[] m_chan=new int[33];
	/**
	 * Render timing: m_lmsr is the previous render time, m_fpsr the instant rate and m_fpsra its
	 * smoothed value.
	 */
	int m_lmsr;
	int m_fpsr;
	int m_fpsra;
	/**
	 * Device pixels per virtual pixel, written by p_OnRender and read back by p_OnUpdate to turn
	 * pointer coordinates into virtual ones.
	 */
	float m_scaleX;
	float m_scaleY;
	/**
	 * In p_OnRender, 1 when the horizontal scale wins and 2 when the vertical one does;
	 * p_PauseMenu reuses it as a colour channel, and p_OnRender recomputes it each frame.
	 */
	int m_r;
	int m_Orientation;
	/**
	 * Fill level of m_sprt in floats; always a multiple of 15, and reset to 0 by p_CLS2D.
	 */
	int m_sprtup;
	/**
	 * Sprite queue of 2500 entries of 15 floats: kind or image slot, x, y, rotation, x scale or
	 * width, y scale or height, frame, alpha, two unused slots, red, green, blue, blend and one
	 * spare.
	 */
	float[] m_sprt=new float[37500];
	int m_a;
	int m_BankLoader;
	c_DataBuffer m_BankFile;
	/**
	 * m_BankLoader, m_BankFile and m_BankLoaded are only tested or declared here; p_OnUpdate calls
	 * p_BankLoad when m_BankLoader is 1.
	 */
	int m_BankLoaded;
	int m_e;
	int[] m_WordBank=new int[5];
	int m_wlbyte;
	/**
	 * Toggled by a key in p_OnUpdate; while 1, p_InGame hides the pause button.
	 */
	int m_ScreenshotMode;
	int m_J_MusicPlaying;
	int m_lmsu;
	int m_fpsu;
	int m_fpsua;
	/**
	 * Pointer position in virtual pixels; m_mwx and m_mwy keep the value from the previous update.
	 */
	int m_mx;
	int m_mwx;
	int m_my;
	int m_mwy;
	/**
	 * m_md is raw mouse-button state, m_mdAll is set when the mouse or any touch is down, and
	 * m_mdAll2 is the mouse-hit state for this update.
	 */
	int m_md;
	int m_mdAll;
	int m_mdAll2;
	/**
	 * Ten touch slots; p_OnUpdate sets m_tx and m_ty to -3717 for slots not down, which lies
	 * outside any on-screen hit box.
	 */
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	/**
	 * Input locks: m_mdis blocks pointer actions until nothing is down, m_kdis blocks keys until
	 * no mapped button is held; p_Menu also uses -1 on both to mark a drag in progress, which
	 * blocks taps but not further dragging.
	 */
	int m_mdis;
	int m_mdel;
	int m_kdis;
	/**
	 * Menu overlay flags; p_Menu ignores taps and keys on the wheel while any of the three is 1.
	 */
	int m_CreditsOn;
	int m_OptionsOn;
	int m_BadgesOn;
	/**
	 * Sound requests raised during play and drained by p_SFXHandle: A and B are queued counts, C
	 * plays a pair once, D is reset without playing.
	 */
	int m_SFXA;
	int m_SFXB;
	c_Sound[] m_sfx=new c_Sound[100];
	/**
	 * Index of the last channel used by p_PlaySFX, cycling through 0..23.
	 */
	int m_LChan;
	int m_SFXC;
	int m_SFXD;
	/**
	 * Background colour: the aim values are targets and m_bgr/m_bgg/m_bgb ease toward them in
	 * p_DoBG.
	 */
	float m_bgraim;
	float m_bggaim;
	float m_bgbaim;
	float m_bgr;
	float m_bgg;
	float m_bgb;
	/**
	 * Clip rectangle reset to the full virtual screen by p_CLS2D.
	 */
	float m_J_ClipA;
	float m_J_ClipB;
	float m_J_ClipC;
	float m_J_ClipD;
	/**
	 * Pen state copied into every queued sprite entry; p_ResetDraw restores scale 1, rotation 0,
	 * white, alpha 1 and blend 1.
	 */
	float m_J_Scale_X;
	float m_J_Scale_Y;
	float m_J_Rot;
	float m_J_R;
	float m_J_G;
	float m_J_B;
	float m_J_A;
	int m_J_Blend;
	/**
	 * Extra width of the menu side bar; eases toward bb_.g_jscrw-140 while m_BadgesOn is 1 and
	 * back toward 0 otherwise.
	 */
	float m_BadgesIn;
	float m_BarWide;
	int m_MenuTap;
	float m_dx;
	/**
	 * Menu column with focus: 0 options cog, 1 level wheel, 2 side bar; left and right keys move
	 * it within 0..2.
	 */
	int m_CogOpt=1;
	int m_g;
	int m_t;
	int m_s;
	int m_l;
	int m_m;
	float m_MenuAccel;
	float m_MenuScroll;
	int m_y;
	int m_x;
	float m_CogSpin;
	int m_mcx;
	int m_mcy;
	/**
	 * Unlock points per level, rebuilt every menu frame from the best scores; a level with 3 or
	 * more points can be played.
	 */
	int[] m_LevLock=new int[2000];
	/**
	 * Best score a level needs to count as passed; it drives unlocking, the level icon and the
	 * menu step after a game.
	 */
	int m_PassThreshold=25;
	/**
	 * While 1, the next menu frame jumps the wheel to the highest unlocked level and clears it.
	 */
	int m_GotoLast=1;
	int m_d;
	int m_u;
	float m_cx;
	float m_cy;
	float m_dy;
	int m_q;
	/**
	 * Player and shared game state. Slots used: 1-2 position, 3-4 velocity, 5-6 front heading and
	 * its aim, 9 shove flag, 11-12 position target, 15-16 rear heading and its aim, 21-22 menu key
	 * repeat, 90 colour theme, 92 faint-spinner limit, 93 collectibles left, 94 home ring size, 95
	 * spinner under the player, 128 level-end fade.
	 */
	float[] m_plr=new float[512];
	int m_c;
	int m_BadgeSel;
	float m_credscrA;
	int m_credscrB;
	int m_Score;
	/**
	 * Angle in degrees of the loading-screen dots, advanced 3 per p_WaitStart call.
	 */
	int m_wr;
	/**
	 * Camera offset subtracted from world positions when drawing; m_aimx and m_aimy are its
	 * targets, which the camera eases toward by one eighth per step.
	 */
	float m_scrx;
	float m_aimx;
	float m_scry;
	float m_aimy;
	/**
	 * Highest star index; loops run 0..m_MostStars inclusive, so the default 100 means 101 stars.
	 */
	int m_MostStars=100;
	/**
	 * Ten floats per star: frame, x, y, speed (also used as alpha), unused, rotation and spin.
	 */
	float[] m_Star=new float[5100];
	/**
	 * Steering input in -1..1 built by p_AnalogueControl; m_ControlX2 and m_ControlY2 hold the
	 * ramped key values.
	 */
	float m_ControlX;
	float m_ControlY;
	float m_ControlY2;
	float m_ControlX2;
	int m_p;
	/**
	 * Number of spinners in the current level; the last one is the home disc.
	 */
	int m_LevLong;
	int m_i;
	/**
	 * Ten floats per spinner: active flag, centre x and y, radius, arm count, angle, angular
	 * speed, arm frame, and the collectible's x and y (x set to -1 once collected).
	 */
	float[] m_spin=new float[5100];
	int m_h;
	int m_b;
	/**
	 * Highest spot index in m_obj, 99 normally and 4 on level 1.
	 */
	int m_MaxSpots;
	/**
	 * Ten floats per spot: state (1 alive, 2 fading, 3 rising at level end), x, y, target x and y
	 * (slot 4 doubles as alpha in state 2 and as vertical speed at level end), heading, heading
	 * aim, inside-spinner flag, push cooldown and moved-this-step flag.
	 */
	float[] m_obj=new float[5100];
	int m_MostParticles=250;
	// ten floats per particle: type, x, y, dx, dy, rotation, spin, alpha, ink, frame
	float[] m_Part=new float[5100];
	/**
	 * Arm segment size in pixels; spinner radii are multiples of it and arm points sit every half
	 * of it.
	 */
	int m_scale;
	/**
	 * Highest used index in m_bads, raised once per middle spinner by p_GetLevel.
	 */
	int m_MaxBads;
	float[] m_bads=new float[5000000];
	/**
	 * m_EndofGame starts the game-over overlay; m_EndReason picks its text (2 fail, 3 complete, 4
	 * top grade, 7 time, 8 no spots left, -1 quit).
	 */
	int m_EndofGame;
	int m_EndReason;
	/**
	 * Play steps left; p_GetLevel sets it and p_Game counts it down while the home ring is not
	 * full.
	 */
	int m_TimeLeft;
	/**
	 * Score shown on the level-end screen, easing toward m_Score.
	 */
	int m_ShowScore;
	/**
	 * Pause-menu key focus: -1 quit, 0 resume, 1 options.
	 */
	int m_PausedMenu;
	int m_o;
	/**
	 * Pause-screen trace: three rotating angles, with m_PausePulse and m_PauseWave adjustable by
	 * keys while paused.
	 */
	float m_PauseRot;
	float m_PauseRotB;
	float m_PausePulse=25.0f;
	float m_PauseRotC;
	float m_PauseWave=25.0f;
	/**
	 * Trail of 101 line segments for the pause trace, stored as 102 x,y pairs with the newest
	 * point at 202 and 203.
	 */
	float[] m_PauseBit=new float[512];
	/**
	 * Game-over overlay counter: rises once per call during play, and after the switch to the menu
	 * falls by 2 per call.
	 */
	int m_Ending;
	int m_w;
	int m_v;
	/**
	 * Name of the last tune started, reused when p_PlayTune is passed "-1".
	 */
	String m_LastTune="";
	/**
	 * Options panel slide, 0 hidden to 30 fully in, one step per update.
	 */
	int m_OptionsIn;
	/**
	 * Options panel's own key and pointer locks, used because the panel holds m_kdis and m_mdis at
	 * 1.
	 */
	int m_Okdis;
	int m_Omdis;
	int m_OptionsSelect;
	/**
	 * Slot of the last image made by p_ReserveImg.
	 */
	int m_ToTileNum;
	/**
	 * On-screen pad centre and scale, derived each update from m_Set[10], m_Set[11] and m_Set[12].
	 */
	int m_DPadX;
	int m_DPadY;
	float m_DPadZ;
	int m_f;
	/**
	 * Tilt relative to the calibrated level; the U versions are smoothed copies used to draw the
	 * indicator.
	 */
	float m_J_AX;
	float m_J_AY;
	float m_J_AXU;
	float m_J_AYU;
	/**
	 * Runs the base app constructor and returns this so creation can be chained.
	 */
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	/**
	 * Starts an asynchronous GET with the data appended after "?"; the result arrives later in
	 * p_OnHttpRequestComplete, which matches on m_get_req, so a second call replaces the request
	 * that callback will accept. Returns 0.
	 */
	public final int p_GetURL(String t_URL,String t_Data){
		m_URLData="N/A";
		m_get_req=(new c_HttpRequest()).m_HttpRequest_new2("GET",t_URL+"?"+t_Data,this);
		m_get_req.p_Send();
		bb_std_lang.print("Requesting URL");
		m_GotURL=0;
		return 0;
	}
	/**
	 * Loads a strip of frames into slot t_fi, picking the file suffix from m_J_Retina. For
	 * example, tier 2 with "gfx" and 16x16 frames loads "gfx-hd.png" as 32x32 frames and records
	 * 32, 32 and the frame count in m_imgd, so stored sizes are already tier-scaled.
	 */
	public final int p_LoadImg(int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags){
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		// Clears the slot before loading so a failed load leaves null, which p_OnRender skips.
		m_img[t_fi]=null;
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_width,m_J_Retina*t_height,t_frames,t_flags);
		m_imgd[t_fi*3]=m_J_Retina*t_width;
		m_imgd[t_fi*3+1]=m_J_Retina*t_height;
		m_imgd[t_fi*3+2]=t_frames;
		return 0;
	}
	/**
	 * Loads a 128-glyph font sheet with 16x16 cells times the tier, but records t_fw and t_fh
	 * unscaled as the glyph advance and line height that p_Text uses, and makes this slot the
	 * current font.
	 */
	public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh){
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*16,m_J_Retina*16,128,1);
		m_imgd[t_fi*3]=t_fw;
		m_imgd[t_fi*3+1]=t_fh;
		m_imgd[t_fi*3+2]=128;
		m_J_Font=t_fi;
		return 0;
	}
	/**
	 * Resets the clear colour to opaque black and picks the resolution tier: above 630 pixels on
	 * either axis gives 2, above 1230 gives 4, and a disabled HD flag forces 1. For example a
	 * 1024x768 device gets tier 2 and RetinaD 0.5. It then loads the logo and font the loading
	 * screen needs and restarts the loader at stage 1.
	 */
	public final int p_Reload(){
		m_J_CLS_R=0.0f;
		m_J_CLS_G=0.0f;
		m_J_CLS_B=0.0f;
		m_J_CLS_A=1.0f;
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		if(bb_.g_UseHDImages==0){
			m_J_Retina=1;
			m_J_RetinaD=1.0f;
		}
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		p_LoadFont(90,"fonts/shadow_editundo",7,10);
		m_J_Loader=1;
		return 0;
	}
	// Saved state is a "|"-separated list: 25 settings, 8 badge words and 100 highscore
	// blocks of 20 values, each group followed by its checksum.
	public final int p_Load(){
		// Reads the whole saved string; sections are parsed in order, each guarded by a
		// field-count check, so a short or empty save leaves the defaults p_OnCreate set.
		String t_out=bb_app.g_LoadState();
		int t_sum=0;
		String[] t_bits=bb_std_lang.split(t_out,"|");
		int t_fc=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		if(bb_std_lang.length(t_bits)>24){
			// The settings checksum weights each value by its index; with m_Set[5]=1 and
			// m_Set[10]=64 the sum is 5+640=645. A field that is not an integer makes
			// Integer.parseInt throw NumberFormatException out of p_Load.
			for(int t_fn=0;t_fn<=24;t_fn=t_fn+1){
				m_Set[t_fn]=Integer.parseInt(t_bits[t_fn].trim());
				t_sum+=(m_Set[t_fn]*t_fn);
			}
			t_fc+=25;
			int t_fv=Integer.parseInt(t_bits[t_fc].trim());
			t_fc+=1;
			if(t_sum==t_fv){
				bb_std_lang.print("Settings Loaded");
			}
			// On a mismatch every setting is zeroed and the sound mode reset to 1, matching the
			// defaults in p_OnCreate.
			if(t_sum!=t_fv){
				bb_std_lang.print("Settings Checksum Invalid");
				for(int t_fn2=0;t_fn2<=24;t_fn2=t_fn2+1){
					m_Set[t_fn2]=0;
				}
				m_Set[5]=1;
			}
		}
		// These floors run whether or not the settings section was read: pad x and y at least 64,
		// a pad scale below 8 becomes 10, and an overscan below 1 becomes 64.
		if(m_Set[10]<64){
			m_Set[10]=64;
		}
		if(m_Set[11]<64){
			m_Set[11]=64;
		}
		if(m_Set[12]<8){
			m_Set[12]=10;
		}
		if(m_Set[14]<1){
			m_Set[14]=64;
		}
		// Overscan only comes from settings when bb_.g_isOuya is 1; otherwise the stored value is
		// forced to 1 and no overscan is applied.
		if(bb_.g_isOuya==1){
			bb_.g_overscan=m_Set[14];
		}
		if(bb_.g_isOuya==0){
			m_Set[14]=1;
			bb_.g_overscan=0.0f;
		}
		// Badges come as eight words whose bits fan out into m_Badge; a word of 5 sets badges w*32
		// and w*32+2. The checksum is the plain sum of the words, and a mismatch clears all 256
		// flags.
		if(bb_std_lang.length(t_bits)>t_fc+8){
			t_sum=0;
			for(int t_fw=0;t_fw<=7;t_fw=t_fw+1){
				int t_fv2=Integer.parseInt(t_bits[t_fc+t_fw].trim());
				for(int t_fb=0;t_fb<=31;t_fb=t_fb+1){
					m_Badge[t_fw*32+t_fb]=(t_fv2>>t_fb & 1)!=0;
				}
				t_sum+=t_fv2;
			}
			t_fc+=8;
			int t_fv=Integer.parseInt(t_bits[t_fc].trim());
			t_fc+=1;
			if(t_sum==t_fv){
				bb_std_lang.print("Badges Loaded");
			}
			if(t_sum!=t_fv){
				bb_std_lang.print("Badge Checksum Invalid");
				for(int t_fb2=0;t_fb2<=255;t_fb2=t_fb2+1){
					m_Badge[t_fb2]=false;
				}
			}
		}
		// Up to 100 score blocks follow, each 10 interleaved pairs of best and last score plus a
		// checksum. Best score h of block g is weighted by h+4 and last score by g+h+3; in block 0
		// a best of 50 and a last of 30 at h=0 add 200+90. A bad checksum zeroes only that block.
		for(int t_fg=0;t_fg<=99;t_fg=t_fg+1){
			if(bb_std_lang.length(t_bits)>t_fc+20){
				t_sum=0;
				for(int t_fh=0;t_fh<=9;t_fh=t_fh+1){
					m_High[t_fg*10+t_fh]=Integer.parseInt(t_bits[t_fh*2+t_fc].trim());
					t_sum+=(m_High[t_fg*10+t_fh]*(t_fh+4));
					m_High[t_fg*10+t_fh+1000]=Integer.parseInt(t_bits[t_fh*2+t_fc+1].trim());
					t_sum+=(m_High[t_fg*10+t_fh+1000]*(t_fg+t_fh+3));
				}
				t_fc+=20;
				int t_fv3=Integer.parseInt(t_bits[t_fc].trim());
				t_fc+=1;
				if(t_sum!=t_fv3){
					for(int t_fh2=0;t_fh2<=9;t_fh2=t_fh2+1){
						m_High[t_fg*10+t_fh2]=0;
						m_High[t_fg*10+t_fh2+1000]=0;
					}
				}
			}
		}
		bb_std_lang.print("Highscores Loaded");
		return 0;
	}
	/**
	 * Sets up state at start: optional HTTP ping, 60 updates per second, p_Reload for the tier and
	 * loader, cleared badges, buttons, settings and scores, then p_Load so saved values override
	 * those defaults, then the channel table.
	 */
	@Override
	public final int p_OnCreate(){
		m_TotalWords=0;
		m_wlb=0;
		if(bb_.g_isOuya==1){
			bb_.g_overscan=64.0f;
			m_KeyPadMouse=1;
		}
		m_J_Fullscreen=0;
		m_FirstLoad_Jingle=0;
		m_MenuSelect=1;
		// Scroll aim is -32 per wheel item, the same rule p_Menu uses.
		m_MenuScrollAim=-(m_MenuSelect*32);
		// The ping only goes out when bb_.g_J_On_Allow is 1; its reply later sets bb_.g_J_On_Able.
		if(bb_.g_J_On_Allow==1){
			p_GetURL("http://games.example/housecall.php","hello=1&gameID="+String.valueOf(bb_.g_GameNum));
		}
		m_GameMode=1;
		bb_app.g_SetUpdateRate(60);
		m_J_WW=bb_app.g_DeviceWidth();
		m_J_WH=bb_app.g_DeviceHeight();
		m_J_AX_Level=0.0f;
		m_J_AY_Level=0.0f;
		// Must come before anything is drawn, since p_LoadImg and p_LoadFont read m_J_Retina.
		p_Reload();
		m_GameType=2;
		m_MenuIn=-32;
		m_ToSprites=50;
		m_Paused=0;
		m_PausedMove=-1;
		m_PausedIn=-64;
		m_n=0;
		while(m_n<=14){
			m_BadgeGet[m_n]=0;
			m_BadgeTick[m_n]=0;
			m_n=m_n+1;
		}
		m_n=0;
		while(m_n<=127){
			m_Badge[m_n]=false;
			m_n=m_n+1;
		}
		m_n=0;
		while(m_n<=18){
			m_but[m_n]=0;
			m_n=m_n+1;
		}
		m_n=0;
		while(m_n<=24){
			m_Set[m_n]=0;
			m_n=m_n+1;
		}
		// Default sound mode 1 (effects and music), which p_Load also falls back to on a bad
		// checksum.
		m_Set[5]=1;
		m_n=0;
		while(m_n<=1000){
			m_High[m_n]=0;
			m_n=m_n+1;
		}
		// Runs after the defaults above so a missing or failed section keeps them.
		p_Load();
		m_n=0;
		while(m_n<=32){
			m_chan[m_n]=m_n;
			m_n=m_n+1;
		}
		return 0;
	}
	/**
	 * Computes frame rate, clears the screen, works out the virtual-to-device scale, then replays
	 * the sprite queue built during the last update.
	 */
	@Override
	public final int p_OnRender(){
		// The check avoids dividing by zero when two renders land in the same millisecond.
		if(bb_app.g_Millisecs()-m_lmsr>0){
			m_fpsr=(int)(1000.0f/(bb_app.g_Millisecs()-m_lmsr));
		}
		// Smoothed rate keeps 9 parts old to 1 part new; old 60 and new 30 give (540+30)/10=57.
		m_fpsra=(int)((m_fpsra*9+m_fpsr)/10.0f);
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		// Clears by drawing a rectangle one pixel larger than the device on every side in the
		// clear colour.
		bb_graphics.g_DrawRect(-1.0f,-1.0f,bb_app.g_DeviceWidth()+2,bb_app.g_DeviceHeight()+2);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		// A device size change restarts the loader so images reload for a possibly different tier.
		if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
			m_J_Loader=1;
			m_J_WW=bb_app.g_DeviceWidth();
			m_J_WH=bb_app.g_DeviceHeight();
		}
		// Portrait devices divide by 1.5 times the raw size, giving a virtual screen 1.5 times
		// larger.
		float t_multi=1.0f;
		if(bb_app.g_DeviceHeight()>bb_app.g_DeviceWidth()){
			t_multi=1.5f;
		}
		// Scale is usable device size (minus overscan on both sides) over raw virtual size; a
		// 960x640 device with raw size 480x320 and no overscan gives 2 on both axes.
		m_scaleX=(bb_app.g_DeviceWidth()-bb_.g_overscan*2.0f)/(bb_.g_rawscrw*t_multi);
		m_scaleY=(bb_app.g_DeviceHeight()-bb_.g_overscan*2.0f)/(bb_.g_rawscrh*t_multi);
		float t_rscaleX=bb_app.g_DeviceWidth()/(bb_.g_rawscrw*t_multi);
		float t_rscaleY=bb_app.g_DeviceHeight()/(bb_.g_rawscrh*t_multi);
		m_r=1;
		// The later two tests override this one unless the scales are equal, so the larger scale
		// wins and fills the device while the other axis of the virtual screen shrinks. With
		// scales 2 and 1.6, both become 2 and the virtual height is derived from the device height
		// divided by 2.
		if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
			m_r=2;
		}
		if(m_scaleX>m_scaleY){
			m_r=1;
		}
		if(m_scaleY>m_scaleX){
			m_r=2;
		}
		// Both branches size the virtual screen by the device size over the chosen full-device
		// scale, which is why branch 2 copies t_rscaleY into t_rscaleX first.
		if(m_r==2){
			m_scaleX=m_scaleY;
			t_rscaleX=t_rscaleY;
			bb_.g_jscrw=bb_app.g_DeviceWidth()/t_rscaleX;
			bb_.g_jscrh=bb_app.g_DeviceHeight()/t_rscaleX;
		}
		if(m_r==1){
			m_scaleY=m_scaleX;
			bb_.g_jscrw=bb_app.g_DeviceWidth()/t_rscaleX;
			bb_.g_jscrh=bb_app.g_DeviceHeight()/t_rscaleX;
		}
		// Orientation comes from the virtual screen shape: 1 landscape, 0 portrait.
		m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		// Vertical overscan shrinks with aspect ratio; 64 on a 1920x1080 device gives 36.
		float t_o2=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/bb_app.g_DeviceWidth());
		// Each queued sprite takes 15 floats; negative kinds mark rectangles, ellipses and lines.
		if(m_sprtup>0){
			// Stops at m_sprtup-15 so only whole entries are drawn, in the order they were queued,
			// which makes later entries appear on top.
			for(int t_fn=0;t_fn<=m_sprtup-15;t_fn=t_fn+15){
				bb_graphics.g_SetAlpha(m_sprt[t_fn+7]);
				bb_graphics.g_SetColor(m_sprt[t_fn+10],m_sprt[t_fn+11],m_sprt[t_fn+12]);
				if(m_sprt[t_fn]==-3717.0f){
					// Rectangle size scales with the screen but is not offset by overscan, only
					// its corner is.
					bb_graphics.g_DrawRect(m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+4]*m_scaleX,m_sprt[t_fn+5]*m_scaleY);
				}else{
					if(m_sprt[t_fn]==-3716.0f){
						bb_graphics.g_DrawEllipse(m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+4]*m_scaleX,m_sprt[t_fn+5]*m_scaleY);
					}else{
						if(m_sprt[t_fn]==-3715.0f){
							// Both line ends get the overscan offset because slots 4 and 5 hold an
							// end point, not a size.
							bb_graphics.g_DrawLine(m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+4]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+5]*m_scaleY+t_o2);
						}else{
							// Image entries need a non-negative slot with a loaded image. Scale is
							// multiplied by m_J_RetinaD to undo the tier-enlarged frames: at tier
							// 2 a 16-pixel frame loads as 32 texels and with screen scale 2 is
							// drawn at 2*0.5=1, filling 32 device pixels, which is 16 virtual
							// pixels.
							if(m_sprt[t_fn]>-1.0f && m_img[(int)(m_sprt[t_fn])]!=null){
								bb_graphics.g_DrawImage2(m_img[(int)(m_sprt[t_fn])],m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+3],m_sprt[t_fn+4]*m_scaleX*m_J_RetinaD,m_sprt[t_fn+5]*m_scaleY*m_J_RetinaD,(int)(m_sprt[t_fn+6]));
							}
						}
					}
				}
			}
		}
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
	/**
	 * 1 turns on keyboard character input for an iCade and drains pending characters so stale ones
	 * are not read as button letters; 0 turns it off and releases virtual buttons 0..18.
	 */
	public final int p_iCade(int t_fn){
		if(t_fn==1){
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls=1;
			// Drain pending key input.
			do{
				m_a=bb_input.g_GetChar();
			}while(!(m_a==0));
		}
		if(t_fn==0){
			bb_input.g_DisableKeyboard();
			bb_.g_iCadeControls=0;
			// Slot 19 is left out because p_OnUpdate rewrites it at the start of each update.
			for(int t_fr=0;t_fr<=18;t_fr=t_fr+1){
				m_but[t_fr]=0;
			}
		}
		return 0;
	}
    // Writes settings, badge bits and high scores as "|"-separated values, each section followed by a checksum
    public final int p_Save(){
        // Writes the same layout p_Load reads, with the same checksum weights, so the two must
        // change together.
        String t_s="";
        int t_h=0;
        for(int t_i=0;
            t_i<=24;
            t_i=t_i+1){
            t_s+=String.valueOf(m_Set[t_i])+"|";
            // Settings checksum is the sum of value times index, as in p_Load.
            t_h+=m_Set[t_i]*t_i;
        }
        t_s+=String.valueOf(t_h)+"|";
        t_h=0;
        for(int t_j=0;
            t_j<=7;
            t_j=t_j+1){
            // Packs 32 badge flags into one int with badge j*32+e at bit e; flags 0 and 2 give 5.
            // Bit 31 makes the int negative, which String.valueOf writes with a minus sign and
            // Integer.parseInt reads back.
            int t_hex=0;
            for(int t_e=0;
                t_e<=31;
                t_e=t_e+1){
                t_hex+=(m_Badge[t_j*32+t_e] ? 1 : 0)<<t_e;
            }
            t_s+=String.valueOf(t_hex)+"|";
            t_h+=t_hex;
        }
        t_s+=String.valueOf(t_h)+"|";
        t_h=0;
        // Score blocks are collected on a string stack and joined once at the end.
        c_StringStack t_hiTemp=(new c_StringStack()).m_StringStack_new2();
        for(int t_j2=0;
            t_j2<=104;
            t_j2=t_j2+1){
            for(int t_i2=0;
                t_i2<=9;
                t_i2=t_i2+1){
                t_hiTemp.p_Push7(String.valueOf(m_High[t_j2*10+t_i2]));
                t_hiTemp.p_Push7("|");
                // Best score i of block j weighs i+4 and last score weighs j+i+3, matching p_Load;
                // a block whose sum disagrees is zeroed on the next load.
                t_h+=m_High[t_j2*10+t_i2]*(t_i2+4);
                t_hiTemp.p_Push7(String.valueOf(m_High[t_j2*10+t_i2+1000]));
                t_hiTemp.p_Push7("|");
                t_h+=m_High[t_j2*10+t_i2+1000]*(t_j2+t_i2+3);
            }
            // Each block ends with its own checksum, which is then reset for the next block.
            t_hiTemp.p_Push7(String.valueOf(t_h));
            t_hiTemp.p_Push7("|");
            t_h=0;
        }
        t_s=t_s+t_hiTemp.p_Join("");
        if(bb_.g_DebugMode==1){
            bb_std_lang.print(t_s);
        }
        bb_app.g_SaveState(t_s);
        return 0;
    }
    /**
     * When the app is suspended: turns off iCade input, leaves a playing game paused with the
     * overlay fully in, drops the update rate to 5 and saves.
     */
    @Override
    public final int p_OnSuspend(){
        p_iCade(0);
        // Menu modes (below 10) clear pause; game modes (10 and up) open the pause overlay at half
        // the screen height, its fully-in position.
        if(m_GameMode<10){
            m_Paused=0;
            m_PausedMove=0;
            m_PausedIn=0;
        }
        if(m_GameMode>9){
            m_Paused=1;
            m_PausedMove=1;
            m_PausedIn=(int)((bb_.g_jscrh/2.0f));
        }
        bb_app.g_SetUpdateRate(5);
        p_Save();
        return 0;
    }
    /**
     * Mirrors p_OnSuspend so a resumed game shows the pause overlay, then restores 60 updates per
     * second and leaves iCade input off.
     */
    @Override
    public final int p_OnResume(){
        if(m_GameMode<10){
            m_Paused=0;
            m_PausedMove=0;
            m_PausedIn=0;
        }
        if(m_GameMode>9){
            m_Paused=1;
            m_PausedMove=1;
            m_PausedIn=(int)((bb_.g_jscrh/2.0f));
        }
        bb_app.g_SetUpdateRate(60);
        p_iCade(0);
        return 0;
    }
    /**
     * Returns 0 without other work; p_Loader calls it once after the last loading stage.
     */
    public final int p_BankLoad(){
        return 0;
    }
    /**
     * Returns 0 without other work; p_OnUpdate calls it on one function-key hit.
     */
    public final int p_FullscreenFlip(){
        return 0;
    }
    /**
     * A negative controller index means no controller, giving 0; p_PlayKey passes -1 to check
     * keyboard and virtual buttons only.
     */
    public final float p_StickY(int t_stick,int t_cont){
        if(t_cont>-1){
            return bb_input.g_JoyY(t_stick,t_cont);
        }
        return 0.0f;
    }
    public final float p_StickX(int t_stick,int t_cont){
        if(t_cont>-1){
            return bb_input.g_JoyX(t_stick,t_cont);
        }
        return 0.0f;
    }
    /**
     * Returns non-zero while logical button t_button is held on any mapped source: keys, the
     * virtual buttons in m_but and, for t_cont of 0 or more, pad buttons and the left stick. The
     * stick counts beyond 0.4 and only when t_joyEnable is 1. Buttons 0 and 8 pair with stick y
     * below -0.4 and above 0.4, 3 and 5 with stick x; 10..15 are actions, 98 and 99 back. iCade
     * mode drops the letter keys from each mapping.
     */
    public final int p_PlayKey(int t_button,int t_joyEnable,int t_cont){
        int t_isDown=0;
        if(t_cont>-1){
            if(bb_.g_iCadeControls==0){
                if(t_button==0){
                    // && binds tighter than ||, so only the stick test depends on t_joyEnable;
                    // keys, pad buttons and m_but[0] count either way.
                    if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || bb_input.g_JoyDown(9,t_cont)!=0 || p_StickY(0,t_cont)<-0.4f && t_joyEnable==1 || m_but[0]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_button==3){
                    if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || bb_input.g_JoyDown(8,t_cont)!=0 || p_StickX(0,t_cont)<-0.4f && t_joyEnable==1 || m_but[3]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_button==5){
                    if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || bb_input.g_JoyDown(10,t_cont)!=0 || p_StickX(0,t_cont)>0.4f && t_joyEnable==1 || m_but[5]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_button==8){
                    if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || bb_input.g_JoyDown(11,t_cont)!=0 || p_StickY(0,t_cont)>0.4f && t_joyEnable==1 || m_but[8]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_button==10){
                    if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_cont)!=0 || m_but[10]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_button==11){
                    if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_cont)!=0 || m_but[11]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_button==12){
                    if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_cont)!=0 || m_but[12]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_button==13){
                    if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || bb_input.g_JoyDown(3,t_cont)!=0 || m_but[13]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_button==14){
                    if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || bb_input.g_JoyDown(4,t_cont)!=0 || m_but[14]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_button==15){
                    if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || bb_input.g_JoyDown(5,t_cont)!=0 || m_but[15]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_button==98){
                    // 98 and 99 differ only when bb_.g_isOuya is 1, where 98 leaves out pad button
                    // 7; in iCade mode 98 has no branch and the method returns 0.
                    if(bb_.g_isOuya==0){
                        if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_cont)!=0 || bb_input.g_JoyDown(7,t_cont)!=0 || bb_input.g_JoyDown(14,t_cont)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
                            return 1;
                        }
                        return t_isDown;
                    }else if(bb_.g_isOuya==1){
                        if(bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_cont)!=0){
                            return 1;
                        }
                        return t_isDown;
                    }
                }else if(t_button==99){
                    if(bb_.g_isOuya==0){
                        if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_cont)!=0 || bb_input.g_JoyDown(7,t_cont)!=0 || bb_input.g_JoyDown(14,t_cont)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
                            return 1;
                        }
                        return t_isDown;
                    }else if(bb_.g_isOuya==1){
                        if(bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_cont)!=0 || bb_input.g_JoyDown(7,t_cont)!=0){
                            return 1;
                        }
                        return t_isDown;
                    }
                }
            }
            if(bb_.g_iCadeControls==1){
                if(t_button==0){
                    if(bb_input.g_KeyDown(38)!=0 || bb_input.g_JoyDown(9,t_cont)!=0 || m_but[0]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_button==3){
                    if(bb_input.g_KeyDown(37)!=0 || bb_input.g_JoyDown(8,t_cont)!=0 || m_but[3]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_button==5){
                    if(bb_input.g_KeyDown(39)!=0 || bb_input.g_JoyDown(10,t_cont)!=0 || m_but[5]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_button==8){
                    if(bb_input.g_KeyDown(40)!=0 || bb_input.g_JoyDown(11,t_cont)!=0 || m_but[8]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_button==10){
                    if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_cont)!=0 || m_but[10]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_button==11){
                    if(bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_cont)!=0 || m_but[11]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_button==12){
                    if(bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_cont)!=0 || m_but[12]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_button==13){
                    if(bb_input.g_JoyDown(3,t_cont)!=0 || m_but[13]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_button==14){
                    if(bb_input.g_JoyDown(4,t_cont)!=0 || m_but[14]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_button==15){
                    if(bb_input.g_JoyDown(5,t_cont)!=0 || m_but[15]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_button==99){
                    if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(7,t_cont)!=0 || bb_input.g_JoyDown(6,t_cont)!=0 || bb_input.g_JoyDown(14,t_cont)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
                        return 1;
                    }
                    return t_isDown;
                }
            }
        }
        // Controller -1 checks keyboard and m_but only, which p_Menu uses to tell whether play was
        // started from a keyboard.
        if(t_cont==-1){
            if(bb_.g_iCadeControls==0){
                if(t_button==0){
                    if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || m_but[0]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_button==3){
                    if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || m_but[3]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_button==5){
                    if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || m_but[5]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_button==8){
                    if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || m_but[8]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_button==10){
                    if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_button==11){
                    if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_button==12){
                    if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_button==13){
                    if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || m_but[13]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_button==14){
                    if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || m_but[14]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_button==15){
                    if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || m_but[15]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_button==99){
                    if(bb_.g_isOuya==0){
                        if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
                            return 1;
                        }
                        return t_isDown;
                    }else if(bb_.g_isOuya==1){
                        // Returns the raw slot value, which p_OnUpdate sets from a pad press when
                        // bb_.g_isOuya is 1.
                        return m_but[19];
                    }
                }
            }
            // This branch stores the result instead of returning it; buttons 13..15 copy m_but
            // directly, so an iCade press can return 2. Callers only compare with 0.
            if(bb_.g_iCadeControls==1){
                if(t_button==0){
                    if(bb_input.g_KeyDown(38)!=0 || m_but[0]!=0){
                        t_isDown=1;
                    }
                }else if(t_button==3){
                    if(bb_input.g_KeyDown(37)!=0 || m_but[3]!=0){
                        t_isDown=1;
                    }
                }else if(t_button==5){
                    if(bb_input.g_KeyDown(39)!=0 || m_but[5]!=0){
                        t_isDown=1;
                    }
                }else if(t_button==8){
                    if(bb_input.g_KeyDown(40)!=0 || m_but[8]!=0){
                        t_isDown=1;
                    }
                }else if(t_button==10){
                    if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
                        t_isDown=1;
                    }
                }else if(t_button==11){
                    if(bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
                        t_isDown=1;
                    }
                }else if(t_button==12){
                    if(bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
                        t_isDown=1;
                    }
                }else if(t_button==13){
                    t_isDown=m_but[13];
                }else if(t_button==14){
                    t_isDown=m_but[14];
                }else if(t_button==15){
                    t_isDown=m_but[15];
                }else if(t_button==99){
                    if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
                        t_isDown=1;
                    }
                }
            }
        }
        return t_isDown;
    }
    /**
     * Sums p_PlayKey over controllers 0..3; keyboard and m_but are checked in each call, so a
     * single key press yields 4. Callers only test for non-zero.
     */
    public final int p_PlayKeyAll(int t_button,int t_joyEnable){
        int t_isDown=0;
        for(int t_i=0;
            t_i<=3;
            t_i=t_i+1){
            t_isDown+=p_PlayKey(t_button,t_joyEnable,t_i);
        }
        return t_isDown;
    }
    /**
     * Random integer from t_from to t_to inclusive: the float range is widened by 0.99 and
     * floored, so Rand(1,3) returns 1, 2 or 3.
     */
    public final int p_Rand(float t_from,float t_to){
        return (int)((float)Math.floor(bb_random.g_Rnd2(t_from,0.99f+t_to)));
    }
    /**
     * Plays a loaded sound when the sound mode includes effects (1 or 2). Sounds rotate through
     * channels 0..23 and each start stops whatever was playing there, so the 25th overlapping
     * sound cuts off the oldest. Missing slots are skipped.
     */
    public final int p_PlaySFX(int t_soundNum,float t_rate,float t_volume,float t_pan){
        if(m_Set[5]==1 || m_Set[5]==2){
            if(m_sfx[t_soundNum]!=null){
                m_LChan=(m_LChan+1)%24;
                if(m_LChan<0){
                    m_LChan=0;
                }
                if(m_LChan>31){
                    m_LChan=0;
                }
                bb_audio.g_StopChannel(m_chan[m_LChan]);
                bb_audio.g_PlaySound(m_sfx[t_soundNum],m_chan[m_LChan],0);
                bb_audio.g_SetChannelRate(m_chan[m_LChan],t_rate);
                bb_audio.g_SetChannelVolume(m_chan[m_LChan],t_volume);
                bb_audio.g_SetChannelPan(m_chan[m_LChan],t_pan);
            }
        }
        return 0;
    }
    /**
     * Called once per update before the screen runs. Queued counts are capped at 5 and drained one
     * per update, so three spots dying in one step play three effects over three updates; C plays
     * one sound from 21..25 and one from 26..30 together, then C and D are cleared.
     */
    public final int p_SFXHandle(){
        if(m_SFXA>5){
            m_SFXA=5;
        }
        if(m_SFXB>5){
            m_SFXB=5;
        }
        if(m_SFXA>0){
            p_PlaySFX(p_Rand(1.0f,10.0f),bb_random.g_Rnd2(0.9f,1.3f),1.0f,0.0f);
            m_SFXA=m_SFXA-1;
        }
        if(m_SFXB>0){
            p_PlaySFX(p_Rand(11.0f,20.0f),bb_random.g_Rnd2(0.9f,1.3f),1.0f,0.0f);
            m_SFXB=m_SFXB-1;
        }
        if(m_SFXC>0){
            p_PlaySFX(p_Rand(21.0f,25.0f),bb_random.g_Rnd2(0.8f,1.4f),1.0f,0.0f);
            p_PlaySFX(p_Rand(26.0f,30.0f),bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f);
        }
        m_SFXC=0;
        m_SFXD=0;
        return 0;
    }
    /**
     * Restores the pen so one draw's scale, rotation, colour or alpha does not leak into the next.
     */
    public final int p_ResetDraw(){
        m_J_Scale_X=1.0f;
        m_J_Scale_Y=1.0f;
        m_J_Rot=0.0f;
        m_J_R=255.0f;
        m_J_G=255.0f;
        m_J_B=255.0f;
        m_J_A=1.0f;
        m_J_Blend=1;
        return 0;
    }
    /**
     * Begins a new frame: resets clipping to the virtual screen, empties the sprite queue and
     * resets the pen. Anything queued earlier in the same update is dropped, so screens call this
     * (usually through p_DoBG) before drawing. Clear colour is replaced only when t_r is above the
     * -3717 sentinel.
     */
    public final int p_CLS2D(float t_r,float t_g,float t_b,float t_a){
        m_J_ClipA=0.0f;
        m_J_ClipB=0.0f;
        m_J_ClipC=bb_.g_jscrw;
        m_J_ClipD=bb_.g_jscrh;
        if(t_r>-3717.0f){
            m_J_CLS_R=t_r;
            m_J_CLS_G=t_g;
            m_J_CLS_B=t_b;
            m_J_CLS_A=t_a;
        }
        p_ResetDraw();
        m_sprtup=0;
        return 0;
    }
    /**
     * -123 keeps the previous target for that channel. Each call moves the colour one eighth of
     * the way to its target: from 0 toward 240 it reads 30, then 56.25. Alpha -123 means 1, others
     * are clamped to 0..1, and the frame then starts through p_CLS2D.
     */
    public final int p_DoBG(int t_bgR,int t_bgG,int t_bgB,float t_a){
        if(t_bgR>-123){
            m_bgraim=t_bgR;
        }
        if(t_bgG>-123){
            m_bggaim=t_bgG;
        }
        if(t_bgB>-123){
            m_bgbaim=t_bgB;
        }
        m_bgr=m_bgr-(m_bgr-m_bgraim)/8.0f;
        m_bgg=m_bgg-(m_bgg-m_bggaim)/8.0f;
        m_bgb=m_bgb-(m_bgb-m_bgbaim)/8.0f;
        if(t_a==-123.0f){
            t_a=1.0f;
        }
        if(t_a<0.0f){
            t_a=0.0f;
        }
        if(t_a>1.0f){
            t_a=1.0f;
        }
        p_CLS2D(m_bgr,m_bgg,m_bgb,t_a);
        return 0;
    }
    /**
     * Sets both scales to t_sx unless t_sy is given, meaning above the -3717 sentinel.
     */
    public final int p_SetSize(float t_sx,float t_sy){
        m_J_Scale_X=t_sx;
        m_J_Scale_Y=t_sx;
        if(t_sy>-3717.0f){
            m_J_Scale_Y=t_sy;
        }
        return 0;
    }
    public final int p_Alpha(float t_a){
        m_J_A=t_a;
        return 0;
    }
	/**
	 * Queues an image entry with the current pen. The bound of 37485 leaves room for a whole
	 * 15-float entry in the 37500-float buffer; draws past that point are dropped. Slots 8, 9 and
	 * 14 keep earlier values, and p_OnRender reads none of them.
	 */
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff){
		if(m_sprtup<37485 ){
			m_sprt[m_sprtup]=t_fi;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=t_ff;
			m_sprt[m_sprtup+4]=m_J_Scale_X;
			m_sprt[m_sprtup+5]=m_J_Scale_Y;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=m_J_Blend;
			m_sprtup=m_sprtup+15;
		}
		return 0;
	}
	/**
	 * Colour always changes; alpha only when t_fa is above the -3717 sentinel, so callers pass
	 * -3717 to keep it.
	 */
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		if(t_fa>-3717.0f){
			m_J_A=t_fa;
		}
		return 0;
	}
	/**
	 * Queues a rectangle with kind -3717, top-left corner and size; rotation is stored but
	 * p_OnRender does not apply it.
	 */
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<37485 ){
			m_sprt[m_sprtup]=-3717.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=m_J_Blend;
			m_sprtup=m_sprtup+15;
		}
		return 0;
	}
	/**
	 * 1 if any down touch lies strictly inside the box; edge points do not count, and pointer
	 * input reaches here only through the touch arrays.
	 */
	public final int p_MouseIn(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0){
				if(m_tx[t_fn]>t_fx){
					if(m_ty[t_fn]>t_fy){
						if(m_tx[t_fn]<t_fx+t_fw){
							if(m_ty[t_fn]<t_fy+t_fh){
								t_fo=1;
							}
						}
					}
				}
			}
		}
		return t_fo;
	}
	/**
	 * Same test with t_fx and t_fy as the box centre.
	 */
	public final int p_MouseIn_Centered(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0){
				if(m_tx[t_fn]>t_fx-t_fw*0.5f){
					if(m_ty[t_fn]>t_fy-t_fh*0.5f){
						if(m_tx[t_fn]<t_fw*0.5f+t_fx){
							if(m_ty[t_fn]<t_fh*0.5f+t_fy){
								t_fo=1;
							}
						}
					}
				}
			}
		}
		return t_fo;
	}
	/**
	 * Builds t_fd+1 copies of t_ftxt followed by the number and slices from -t_fd; the menu calls
	 * it with 11 spaces to line up score columns.
	 */
	public final String p_rstr(int t_fn,int t_fd,String t_ftxt){
		String t_fout=t_ftxt;
		int t_fm=1;
		for(t_fm=1;t_fm<=t_fd;t_fm=t_fm+1){
			t_fout=t_fout+t_ftxt;
		}
		t_fout=t_fout+String.valueOf(t_fn);
		return bb_std_lang.slice(t_fout,-t_fd);
	}
	public final int p_Text(float t_fx,float t_fy,String t_ftxt,float t_fc,float t_fcy,int t_plusfont){
		// Works in two passes over the text with a space in front: the first sums glyph advances
		// to get the total width, the second places glyphs. Each advance is the font cell width
		// from m_imgd plus a per-character tweak, times m_J_Scale_X.
		String t_s=" "+t_ftxt;
		int t_fl=0;
		int t_fwt=0;
		int t_fn=0;
		int t_fv=0;
		float t_fw=.0f;
		// The measuring loop stops one short, so the prepended space stands in for the last
		// character and the count equals the text length.
		for(t_fn=0;t_fn<=t_s.length()-2;t_fn=t_fn+1){
			// Glyph frames are character codes minus 32, so a space is frame 0 and is skipped when
			// drawing.
			t_fv=t_s.charAt(t_fn)-32;
			t_fw=0.0f;
			if(t_fv==140 ){
				t_fn=t_fn+1;
				t_fw=2.0f;
			}
			if(t_fv==77 || t_fv==87 ){
				t_fw=2.0f;
			}
			if(t_fv==45 || t_fv==55 ){
				t_fw=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76 ){
				t_fw=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90 ){
				t_fw=-1.0f;
			}
			t_fwt=(int)(t_fwt+(m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
		}
		// t_fc aligns along the baseline: with rotation 0 the start is x minus width times t_fc/2,
		// so 0 is left, 1 centred and 2 right-aligned. t_fcy shifts vertically by (t_fcy-1)/2 line
		// heights, so 1 keeps y and 0 moves down half a line.
		float t_fsc=t_fcy-1.0f;
		float t_fbx=t_fx+(float)Math.sin((-m_J_Rot-90.0f)*bb_std_lang.D2R)*t_fwt*(t_fc/2.0f);
		float t_fby=t_fy-(float)Math.cos((-m_J_Rot-90.0f)*bb_std_lang.D2R)*t_fwt*(t_fc/2.0f);
		float t_fpx=t_fbx+(float)Math.sin(-m_J_Rot*bb_std_lang.D2R)*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(t_fsc/2.0f);
		float t_fpy=t_fby-(float)Math.cos(-m_J_Rot*bb_std_lang.D2R)*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(t_fsc/2.0f);
		float t_fsx=t_fpx;
		float t_fsy=t_fpy;
		for(t_fn=0;t_fn<=t_s.length()-1;t_fn=t_fn+1){
			t_fv=t_s.charAt(t_fn)-32;
			t_fw=0.0f;
			if(t_fv==140 ){
				t_fn=t_fn+1;
				t_fw=4.0f;
				t_fv=t_s.charAt(t_fn);
				if(t_fv==74){
					t_fv=96;
					// When m_KeyPadMouse is 1, many icons swap to a highlight frame for 200 ms of
					// every 500 ms to blink.
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_fv=109;
					}
				}else if(t_fv==75){
					t_fv=97;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_fv=109;
					}
				}else if(t_fv==76){
					t_fv=98;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_fv=109;
					}
				}else if(t_fv==73){
					t_fv=99;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_fv=109;
					}
				}else if(t_fv==85){
					t_fv=100;
					t_fw=6.0f;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_fv=110;
					}
				}else if(t_fv==79){
					t_fv=101;
					t_fw=6.0f;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_fv=110;
					}
				}else if(t_fv==81){
					t_fv=102;
				}else if(t_fv==69){
					t_fv=103;
				}else if(t_fv==70){
					t_fv=104;
				}else if(t_fv==87){
					t_fv=105;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_fv=104;
					}
				}else if(t_fv==83){
					t_fv=106;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_fv=104;
					}
				}else if(t_fv==65){
					t_fv=107;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_fv=104;
					}
				}else if(t_fv==68){
					t_fv=108;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_fv=104;
					}
				}
				// m_KeyPadMouse 0 shifts icons 16 frames on to a second icon set.
				if(m_KeyPadMouse==0){
					t_fv=t_fv+16;
				}
			}
			if(t_fv==77 || t_fv==87 ){
				t_fw=2.0f;
			}
			if(t_fv==45 || t_fv==55 ){
				t_fw=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76 ){
				t_fw=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90 ){
				t_fw=-1.0f;
			}
			// A backslash followed by n, written "\\n" in callers' Java strings, starts a new
			// line. The next line starts t_fl line heights below the first and one advance in,
			// matching the first line's leading space, and the -32 value stops the break itself
			// from advancing.
			if(t_s.charAt(t_fn)==92 && t_fn+1<t_s.length() && t_s.charAt(t_fn+1)==110){
				t_fn=t_fn+1;
				t_fv=-32;
				t_fl=t_fl+1;
				t_fpx=t_fsx+(float)Math.sin((-m_J_Rot+180.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y*t_fl)+(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
				t_fpy=t_fsy-(float)Math.cos((-m_J_Rot+180.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y*t_fl)-(float)Math.cos((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
			}
			// Only frames 1..127 are queued; t_plusfont selects an image slot offset from the
			// current font.
			if(t_fv>0 && t_fv<128){
				p_DrawImg(m_J_Font+t_plusfont,t_fpx,t_fpy,t_fv);
			}
			if(t_fv>-32){
				t_fpx=t_fpx+(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
				t_fpy=t_fpy-(float)Math.cos((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
			}
		}
		return 0;
	}
	/**
	 * Stores the angle negated; the menu and game pass the visual angle and p_Text and p_OnRender
	 * use the stored value.
	 */
	public final int p_SetRot(float t_fr){
		m_J_Rot=-t_fr;
		return 0;
	}
	/**
	 * Treats half the box diagonal as a circle radius, so a 64x64 box accepts touches within about
	 * 45.25 pixels of the centre.
	 */
	public final int p_MouseIn_Radius(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		float t_fhw=t_fw/2.0f;
		float t_fhh=t_fh/2.0f;
		float t_fda=t_fhw*t_fhw+t_fhh*t_fhh;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0){
				if((m_tx[t_fn]-t_fx)*(m_tx[t_fn]-t_fx)+(m_ty[t_fn]-t_fy)*(m_ty[t_fn]-t_fy)<=t_fda){
					t_fo=1;
				}
			}
		}
		return t_fo;
	}
	/**
	 * Sets the pen colour from palette entry 1..9, with grey 0.3 for others, scaled by brightness
	 * t_fd and clamped to 0..255; entry 2 at 1.0 gives 255, 127.5, 25.5. Alpha is untouched.
	 */
	public final int p_Ink(int t_fn,float t_fd){
		float t_fr=.0f;
		float t_fg=.0f;
		float t_fb=.0f;
		if(t_fn==1){
			t_fr=1.0f;
			t_fg=0.1f;
			t_fb=0.1f;
		}else if(t_fn==2){
			t_fr=1.0f;
			t_fg=0.5f;
			t_fb=0.1f;
		}else if(t_fn==3){
			t_fr=1.0f;
			t_fg=1.0f;
			t_fb=0.1f;
		}else if(t_fn==4){
			t_fr=0.1f;
			t_fg=1.0f;
			t_fb=0.1f;
		}else if(t_fn==5){
			t_fr=0.1f;
			t_fg=1.0f;
			t_fb=1.0f;
		}else if(t_fn==6){
			t_fr=0.1f;
			t_fg=0.1f;
			t_fb=1.0f;
		}else if(t_fn==7){
			t_fr=0.5f;
			t_fg=0.1f;
			t_fb=1.0f;
		}else if(t_fn==8){
			t_fr=1.0f;
			t_fg=0.1f;
			t_fb=0.5f;
		}else if(t_fn==9){
			t_fr=1.0f;
			t_fg=1.0f;
			t_fb=1.0f;
		}else{
			t_fr=0.3f;
			t_fg=0.3f;
			t_fb=0.3f;
		}
		t_fr=t_fr*t_fd*255.0f;
		t_fg=t_fg*t_fd*255.0f;
		t_fb=t_fb*t_fd*255.0f;
		if(t_fr<0.0f){
			t_fr=0.0f;
		}
		if(t_fr>255.0f){
			t_fr=255.0f;
		}
		if(t_fg<0.0f){
			t_fg=0.0f;
		}
		if(t_fg>255.0f){
			t_fg=255.0f;
		}
		if(t_fb<0.0f){
			t_fb=0.0f;
		}
		if(t_fb>255.0f){
			t_fb=255.0f;
		}
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		return 0;
	}
	/**
	 * Queues an ellipse with kind -3716; width and height are passed straight to the platform's
	 * ellipse call after scaling.
	 */
	public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<37485 ){
			m_sprt[m_sprtup]=-3716.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=m_J_Blend;
			m_sprtup=m_sprtup+15;
		}
		return 0;
	}
	/**
	 * Badge data is one "name|detail" string; only id 0 has its own text.
	 */
	public final String p_BadgeID(int t_fn){
		String t_badge="Odd Badge|This badge hasn't been defined!";
		if(t_fn==0){
			t_badge="Test Badge|This is a Test Badge which has no purpose.";
		}else{
			t_badge="Odd Badge|This badge hasn't been defined!";
		}
		return t_badge;
	}
	public final String p_BadgeName(int t_fn){
		// Splits p_BadgeID's string and keeps the part before "|".
		String[] t_fs=bb_std_lang.split(p_BadgeID(t_fn),"|");
		return t_fs[0];
	}
	public final String p_BadgeDetail(int t_fn){
		// Keeps the part after "|".
		String[] t_fs=bb_std_lang.split(p_BadgeID(t_fn),"|");
		return t_fs[1];
	}
    /**
     * Draws and runs the title screen in one call: side bar with play button and score lists,
     * options cog, level wheel, key and drag navigation, and the credits panel when m_BadgesOn is
     * 1. Starting a level sets m_GameMode to 11.
     */
    public final int p_Menu(){
        // Starts the frame, which also empties the sprite queue.
        p_DoBG(240,240,240,-123.0f);
        // Slides the menu in: the int cast truncates toward zero, so -32+0.25 becomes -31 and the
        // value climbs one per frame to 0.
        if(m_MenuIn<0){
            m_MenuIn=(int)(m_MenuIn+0.25f);
        }
        m_BarWide=140.0f+m_BadgesIn;
        // On non-Ouya builds the back button hands an empty message to bb_std_lang.error; on Ouya
        // builds it opens the quit prompt in mode 4.
        if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0){
            bb_std_lang.error("");
        }
        if(m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1){
            m_GameMode=4;
            m_kdis=1;
            m_mdis=1;
        }
        if(m_mdis==0){
            m_MenuTap=0;
        }
        p_ResetDraw();
        // Each size or alpha call replaces the previous one, so the logo entry is queued with size
        // 1.5 and alpha 1.
        p_SetSize(3.0f,-3717.0f);
        p_SetSize(1.5f,-3717.0f);
        p_Alpha(0.75f);
        p_SetSize(2.0f,-3717.0f);
        p_Alpha(0.5f);
        p_SetSize(1.5f,-3717.0f);
        p_Alpha(1.0f);
        p_DrawImg(98,(bb_.g_jscrw-m_BarWide)*0.5f,115.0f+m_MenuIn*12.0f,0.0f);
        p_ResetDraw();
        // Left edge of the side bar, which moves right with the slide-in and left as the bar
        // widens.
        m_dx=bb_.g_jscrw-m_BarWide-m_MenuIn*8.0f;
        p_SetCol(255.0f,255.0f,255.0f,0.2f);
        if(m_CogOpt==2){
            p_SetCol(255.0f,255.0f,255.0f,1.0f);
        }
        p_Rect(m_dx-2.0f,-128.0f,3.0f,bb_.g_jscrh+128.0f);
        p_SetCol(0.0f,0.0f,0.0f,0.45f);
        if(m_CogOpt==2){
            p_SetCol(0.0f,0.0f,0.0f,0.75f);
        }
        p_Rect(m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh+128.0f);
        // Touching the bar moves focus to it and locks input so the same touch does not also press
        // the play button.
        if(p_MouseIn(m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh)!=0 && m_CogOpt!=2 && m_mdis==0 && m_kdis==0){
            p_PlaySFX(99,1.0f,1.0f,0.0f);
            m_CogOpt=2;
            m_kdis=1;
            m_mdis=1;
        }
        int t_Play=0;
        p_SetCol(100.0f,255.0f,100.0f,0.5f);
        if(m_CogOpt!=1){
            p_SetCol(100.0f,255.0f,100.0f,0.0f);
        }
        p_SetSize(3.0f,3.0f);
        p_DrawImg(97,bb_.g_jscrw-m_BarWide/2.0f,bb_.g_jscrh-48.0f,3.0f);
        // Play button at the foot of the bar; only works with no overlay open and no input lock.
        if(p_MouseIn_Centered(bb_.g_jscrw-m_BarWide/2.0f,bb_.g_jscrh-48.0f,128.0f,128.0f)!=0 && m_mdis==0
                && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
            t_Play=1;
            m_CogOpt=1;
            m_mdis=1;
            p_PlaySFX(98,1.0f,1.0f,0.0f);
        }
        if(p_MouseIn(m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh)!=0 && m_CogOpt==2 && m_mdis==0 && m_kdis==0
                && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
            p_PlaySFX(99,1.0f,1.0f,0.0f);
            m_CogOpt=2;
            m_kdis=1;
            m_mdis=1;
            t_Play=1;
        }
        // Lists best and last scores for the selected game type beside the wheel. Line count is
        // half the screen minus 90 divided by the line height, clamped to 1..10; with a 320-pixel
        // screen and 10-pixel font at size 1.5 that is 70/15=4, giving "Top 4".
        if(m_GameType>0){
            p_SetCol(255.0f,200.0f,100.0f,1.0f);
            p_SetSize(1.5f,-3717.0f);
            m_g=(m_GameType-1)*10;
            m_t=(int)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y);
            m_s=(int)(bb_.g_jscrh-90.0f-bb_.g_jscrh/2.0f);
            // number of score lines that fit into half the screen
            m_l=(int)(float)Math.floor((float)(m_s/m_t));
            if(m_l<1){
                m_l=1;
            }
            if(m_l>10){
                m_l=10;
            }
            String t_ftxto="Top " + String.valueOf(m_l);
            if(m_l==1){
                t_ftxto="Highscore";
            }
            m_m=0;
            while(m_m<=m_l-1){
                // "\\n" becomes a line break in p_Text, stacking scores below the heading.
                t_ftxto=t_ftxto + "\\n" + p_rstr(m_High[m_g+m_m],11," ");
                m_m++;
            }
            if(m_CreditsOn==0 && m_OptionsOn==0 && m_MenuSelect<101){
                p_Text(20.0f+(bb_.g_jscrw-m_BarWide-m_MenuIn*4),60.0f,t_ftxto,0.0f,0.0f,0);
            }
            p_SetCol(200.0f,255.0f,100.0f,1.0f);
            p_SetSize(1.5f,-3717.0f);
            // last scores are stored 1000 entries after the high scores
            m_g+=1000;
            t_ftxto="Last " + String.valueOf(m_l);
            if(m_l==1){
                t_ftxto="Last";
            }
            m_m=0;
            while(m_m<=m_l-1){
                t_ftxto=t_ftxto + "\\n" + p_rstr(m_High[m_g+m_m],11," ");
                m_m++;
            }
            if(m_CreditsOn==0 && m_OptionsOn==0 && m_MenuSelect<101){
                p_Text(20.0f+(bb_.g_jscrw-m_BarWide-m_MenuIn*4),20.0f+bb_.g_jscrh/2.0f,t_ftxto,0.0f,0.0f,0);
            }
        }
        p_ResetDraw();
        // Inertia: the speed is added to the aim and decays by a quarter each frame, 8 giving 6,
        // 4.5, 3.375 and so on until it drops under 1.
        if(m_MenuAccel!=0.0f){
            m_MenuScrollAim+=m_MenuAccel;
            m_MenuAccel*=0.75f;
            if(bb_math.g_Abs2(m_MenuAccel)<1.0f){
                m_MenuAccel=0.0f;
            }
        }
        // Scroll eases an eighth of the way to the aim each frame and snaps once within half a
        // degree.
        if(m_MenuScrollAim!=m_MenuScroll){
            m_MenuScroll-=(m_MenuScroll-m_MenuScrollAim)/8.0f;
            if(bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<0.5f){
                m_MenuScroll=m_MenuScrollAim;
            }
        }
        // Wheel centre, kept near the bottom-left and slid by m_MenuIn.
        m_y=(int)(bb_.g_jscrh-64.0f-m_MenuIn*8.0f);
        m_x=m_MenuIn*12+38;
        if(m_OptionsOn==0 && m_CreditsOn==0 && m_BadgesOn==0){
            p_SetCol(255.0f,255.0f,255.0f,0.25f);
            if(m_CogOpt==0){
                p_SetCol(255.0f,255.0f,255.0f,0.8f);
            }
            p_SetRot(0.0f);
            p_SetSize(0.5f,-3717.0f);
            p_DrawImg(85,m_x,m_y,1.0f);
            p_ResetDraw();
            p_SetCol(255.0f,255.0f,255.0f,1.0f);
            p_SetSize(1.5f,-3717.0f);
            if(m_CogOpt==0){
                // The cog only turns while it has focus.
                m_CogSpin=(m_CogSpin+0.3f)%360.0f;
            }
            p_SetRot(m_CogSpin);
            p_DrawImg(95,m_x,m_y,8.0f);
            p_SetRot(-m_CogSpin*2.0f);
            p_DrawImg(95,m_x,m_y,9.0f);
            p_SetRot(m_CogSpin*4.0f);
            p_DrawImg(95,m_x,m_y,10.0f);
            if(p_MouseIn_Centered(m_x,m_y,64.0f,64.0f)!=0 && m_mdis==0 && m_kdis==0 && m_OptionsOn==0
                    && m_CreditsOn==0 && m_BadgesOn==0){
                m_OptionsOn=1;
                m_mdis=1;
                p_PlaySFX(99,1.0f,1.0f,0.0f);
                m_CogOpt=0;
            }
            p_SetCol(255.0f,255.0f,255.0f,0.25f);
            if(m_CogOpt==1){
                p_SetCol(255.0f,255.0f,255.0f,0.8f);
            }
            p_SetSize(1.5625f,-3717.0f);
            p_SetRot(m_MenuScroll);
            p_DrawImg(85,m_x,m_y,3.0f);
            // No pointer down clears the drag anchor so the next press starts a new drag.
            if(m_mdAll==0){
                m_mcx=-1;
            }
            // dragging around the wheel spins the level selection
            if(p_MouseIn_Centered(m_x,m_y,500.0f,500.0f)!=0 && p_MouseIn_Centered(m_x,m_y,64.0f,64.0f)==0
                    && m_mdis<1){
                // Dragging anywhere within 250 pixels of the wheel centre but outside the cog
                // spins the wheel.
                if(m_mcx==-1){
                    m_mcx=m_mx;
                    m_mcy=m_my;
                }
                if(m_mcx>-1){
                    // Both axis moves are summed and quartered; an 8-pixel move gives 2, which is
                    // taken from the speed, clamped to ±40. Movement over 1 sets both locks to -1,
                    // so a drag cannot also count as a tap.
                    m_dx=(m_mcx-m_mx+(m_mcy-m_my))*0.25f;
                    m_MenuAccel-=m_dx;
                    if(m_MenuAccel<-40.0f){
                        m_MenuAccel=-40.0f;
                    }
                    if(m_MenuAccel>40.0f){
                        m_MenuAccel=40.0f;
                    }
                    if(bb_math.g_Abs2(m_dx)>1.0f){
                        m_mdis=-1;
                        m_kdis=-1;
                    }
                    m_CogOpt=1;
                    m_mcx=m_mx;
                    m_mcy=m_my;
                }
            }
            // Half the length of bb_.g_MenuSet, used as a modulus for each item's m_u.
            int t_topmen=bb_std_lang.length(bb_.g_MenuSet)/2;
            // Lowest item the wheel shows and selects is m_MenuExit+1: 0 normally, -1 on Ouya
            // where item -1 draws an icon.
            int t_MenuExit=-1;
            if(bb_.g_isOuya==1){
                t_MenuExit=-2;
            }
            // Unlock points are rebuilt each frame; only level 0 starts unlocked.
            m_n=0;
            while(m_n<=100){
                m_LevLock[m_n]=0;
                if(m_n==0){
                    m_LevLock[m_n]=10;
                }
                m_n++;
            }
            // good scores on a level unlock the following levels
            m_l=0;
            m_n=0;
            // A best of at least 25 gives the next level 3 points (unlocked) and the one after 2;
            // 60 and 90 add more further ahead. A best of 30 on level 0 unlocks level 1 only,
            // while 60 gives level 1 six points, level 2 five and level 3 one. m_l ends as the
            // highest unlocked index.
            while(m_n<=100){
                m_g=m_n*10;
                if(m_High[m_g]>=m_PassThreshold){
                    m_LevLock[m_n+1]=m_LevLock[m_n+1]+3;
                    m_LevLock[m_n+2]=m_LevLock[m_n+2]+2;
                }
                if(m_High[m_g]>=60){
                    m_LevLock[m_n+1]=m_LevLock[m_n+1]+3;
                    m_LevLock[m_n+2]=m_LevLock[m_n+2]+3;
                    m_LevLock[m_n+3]=m_LevLock[m_n+3]+1;
                }
                if(m_High[m_g]>=90){
                    m_LevLock[m_n+1]=m_LevLock[m_n+1]+3;
                    m_LevLock[m_n+2]=m_LevLock[m_n+2]+3;
                    m_LevLock[m_n+3]=m_LevLock[m_n+3]+2;
                    m_LevLock[m_n+4]=m_LevLock[m_n+4]+1;
                }
                if(m_LevLock[m_n]>2){
                    m_l=m_n;
                }
                m_n++;
            }
            // One-time jump to the highest unlocked level after start-up.
            if(m_GotoLast==1){
                m_GotoLast=0;
                m_MenuSelect=m_l;
                m_MenuScrollAim=-(m_MenuSelect*32.0f);
            }
            // Keeps the selection from the start of the frame so items passing the pointer mark
            // compare against that value.
            m_e=m_MenuSelect;
            p_ResetDraw();
            m_d=m_MenuSelect-3;
            // Draws the seven items around the selection, skipping indices below the exit limit or
            // above 99.
            while(m_d<=m_MenuSelect+3){
                if(m_d>t_MenuExit && m_d<100){
                    m_u=m_d%t_topmen;
                    // m_cx is the item's angle on the wheel, 32 degrees apart and 48 for the
                    // selection at rest. m_cy bulges items near 45 degrees outward by up to 67.5
                    // pixels; the selection at 48 gets (45-3)*1.5=63.
                    m_cx=m_d*32.0f+48.0f+m_MenuScroll;
                    m_cy=bb_math.g_Abs2(m_cx-45.0f);
                    if(m_cy>45.0f){
                        m_cy=45.0f;
                    }
                    m_cy=45.0f-m_cy;
                    m_cy*=1.5f;
                    // While the wheel coasts, items 99 and 0 push it back when they leave the
                    // window, and whichever item crosses 30..60 degrees becomes the selection with
                    // a click.
                    if(bb_math.g_Abs2(m_MenuAccel)>0.05f){
                        if((m_cx<30.0f || m_cx>200.0f) && m_d==99){
                            m_MenuAccel=4.0f;
                        }
                        if(m_cx>60.0f && m_cx<200.0f && m_d==0){
                            m_MenuAccel=-4.0f;
                        }
                        if(m_cx>30.0f && m_cx<60.0f && m_d!=m_e
                                && (m_MenuTap==0 || bb_math.g_Abs(m_MenuSelect-m_d)>1)){
                            m_MenuSelect=m_d;
                            p_PlaySFX(99,1.0f,1.0f,0.0f);
                        }
                    }
                    // Positions the item on a circle of radius 116 plus the bulge around the wheel
                    // centre.
                    m_dx=m_x+(float)Math.sin(m_cx*bb_std_lang.D2R)*(116.0f+m_cy);
                    m_dy=m_y-(float)Math.cos(m_cx*bb_std_lang.D2R)*(116.0f+m_cy);
                    p_SetSize(0.75f,-3717.0f);
                    p_Alpha(1.0f);
                    if(m_MenuSelect==m_d){
                        p_SetSize(1.0f+m_cy/60.0f,-3717.0f);
                        p_Alpha(1.0f);
                        p_SetSize(1.75f,-3717.0f);
                    }
                    if(m_CogOpt!=1){
                        p_Alpha(0.3f);
                    }
                    p_SetRot((m_cx-55.0f)/2.0f);
                    m_s=m_d%6;
                    if(m_d>-1){
                        // Icon frame: 2 locked, 0 unlocked but below the pass score, 1 passed, 3
                        // for 90 or more.
                        m_g=m_d*10;
                        m_s=2;
                        if(m_LevLock[m_d]>=3){
                            m_s=1;
                        }
                        if(m_High[m_g]<m_PassThreshold && m_s==1){
                            m_s=0;
                        }
                        if(m_High[m_g]>=90){
                            m_s=3;
                        }
                        p_DrawImg(95,m_dx,m_dy,m_s);
                        p_SetSize(m_J_Scale_X*2.5f,-3717.0f);
                        p_Text(m_dx,m_dy-8.0f,String.valueOf(m_d),1.0f,1.0f,0);
                        p_SetSize(m_J_Scale_X*0.75f,-3717.0f);
                        p_Text(m_dx,m_dy+28.0f,String.valueOf(m_High[m_g])+"%",1.0f,1.0f,0);
                    }
                    if(m_d==-1){
                        p_SetSize(m_J_Scale_X*2.0f,-3717.0f);
                        p_SetCol(255.0f,180.0f,180.0f,-3717.0f);
                        p_DrawImg(97,m_dx,m_dy,1.0f);
                        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
                    }
                    if(m_d==m_MenuSelect){
                        m_q=m_u*2+1;
                    }
                    // A tap on the already selected item with the wheel settled within 2 degrees
                    // starts the level.
                    if(p_MouseIn_Radius(m_dx,m_dy,64.0f,64.0f)!=0 && m_mdis==0 && m_mdAll>0 && m_MenuTap==0
                            && m_MenuSelect==m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f
                            && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                        m_MenuSelect=m_d;
                        m_MenuScrollAim=-(m_MenuSelect*32.0f);
                        m_CogOpt=1;
                        m_mdis=1;
                        p_PlaySFX(98,1.0f,1.0f,0.0f);
                        t_Play=1;
                    }
                    // A tap on another item selects it and sets m_MenuTap so the same touch cannot
                    // start it; the -1 lock still allows dragging.
                    if(p_MouseIn_Radius(m_dx,m_dy,52.0f,52.0f)!=0 && m_mdis<1 && m_MenuTap==0 && m_mdAll>0
                            && m_MenuSelect!=m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f
                            && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                        m_MenuSelect=m_d;
                        m_MenuScrollAim=-(m_MenuSelect*32.0f);
                        m_CogOpt=1;
                        m_mdis=-1;
                        m_MenuTap=1;
                        p_PlaySFX(99,1.0f,1.0f,0.0f);
                    }
                }
                m_d++;
            }
            p_ResetDraw();
            // key repeat: m_plr[21] counts down, m_plr[22] is the next repeat delay
            if(p_PlayKey(0,1,0)==0 && p_PlayKey(8,1,0)==0){
                m_plr[21]=0.0f;
                m_plr[22]=30.0f;
            }
            // While up or down is held the countdown runs and releases the key lock at zero,
            // giving repeat; the first delay is 30 frames, then 18, 6, and 3 from there on.
            if(p_PlayKey(0,1,0)!=0 || p_PlayKey(8,1,0)!=0){
                m_plr[21]=m_plr[21]-1.0f;
                if(m_plr[21]<0.0f){
                    m_kdis=0;
                }
            }
            if(m_CogOpt==1){
                // Up steps the selection down but never below the exit limit; down stops at 99.
                if(p_PlayKey(0,1,0)!=0 && m_kdis==0 && m_mdis==0 && m_MenuSelect>t_MenuExit+1
                        && m_plr[21]<1.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                    m_plr[21]=m_plr[22];
                    m_plr[22]=m_plr[22]-12.0f;
                    if(m_plr[22]<3.0f){
                        m_plr[22]=3.0f;
                    }
                    m_kdis=1;
                    m_mdis=1;
                    m_MenuSelect--;
                    p_PlaySFX(99,1.0f,1.0f,0.0f);
                    m_MenuScrollAim=-(m_MenuSelect*32.0f);
                }
                if(p_PlayKey(8,1,0)!=0 && m_kdis==0 && m_mdis==0 && m_MenuSelect<99 && m_CreditsOn==0
                        && m_OptionsOn==0 && m_BadgesOn==0){
                    m_plr[21]=m_plr[22];
                    m_plr[22]=m_plr[22]-12.0f;
                    if(m_plr[22]<3.0f){
                        m_plr[22]=3.0f;
                    }
                    m_kdis=1;
                    m_mdis=1;
                    m_MenuSelect++;
                    p_PlaySFX(99,1.0f,1.0f,0.0f);
                    m_MenuScrollAim=-(m_MenuSelect*32.0f);
                }
            }
            // Left and right move focus between the cog, the wheel and the side bar.
            if(p_PlayKey(3,1,0)!=0 && m_CogOpt>0 && m_kdis==0 && m_mdis==0 && m_CreditsOn==0
                    && m_OptionsOn==0 && m_BadgesOn==0){
                m_CogOpt--;
                m_mdis=1;
                m_kdis=1;
                p_PlaySFX(99,1.0f,1.0f,0.0f);
            }
            if(p_PlayKey(5,1,0)!=0 && m_CogOpt<2 && m_kdis==0 && m_mdis==0 && m_CreditsOn==0
                    && m_OptionsOn==0 && m_BadgesOn==0){
                m_CogOpt++;
                m_mdis=1;
                m_kdis=1;
                p_PlaySFX(99,1.0f,1.0f,0.0f);
            }
            // Any of the three action buttons triggers the focused column.
            if((p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0) && m_kdis==0
                    && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                t_Play=1;
                p_PlaySFX(98,1.0f,1.0f,0.0f);
                m_kdis=1;
            }
            m_GameType=m_MenuSelect+1;
            if(m_GameType<1){
                m_GameType=1;
            }
            if(m_GameType>100){
                m_GameType=100;
            }
            // Acts on a trigger by focus: column 0 opens options, column 1 starts the level if
            // unlocked, column 2 opens the credits panel.
            if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                if(t_Play==1 && m_CogOpt==0){
                    m_OptionsOn=1;
                    m_mdis=1;
                    p_PlaySFX(99,1.0f,1.0f,0.0f);
                    m_CogOpt=0;
                    m_kdis=1;
                }
                // m_c: whether the selected level is unlocked
                m_c=1;
                if(m_MenuSelect>-1){
                    m_c=0;
                    if(m_LevLock[m_MenuSelect]>=3){
                        m_c=1;
                    }
                }
                // m_KeyPadMouse decides which icon style p_Text shows in game: 2 after a touch
                // start, 0 when an action key on the keyboard started it, 1 otherwise. Mode 11
                // builds the level on the next update.
                if(t_Play==1 && m_CogOpt==1 && m_c==1){
                    if(m_MenuSelect==-1){
                        bb_std_lang.error("");
                    }
                    if(m_mdAll>0){
                        m_KeyPadMouse=2;
                    }
                    if(m_mdAll==0){
                        m_KeyPadMouse=1;
                        if(p_PlayKey(10,0,-1)!=0 || p_PlayKey(11,0,-1)!=0 || p_PlayKey(12,0,-1)!=0
                                || p_PlayKey(13,0,-1)!=0 || p_PlayKey(14,0,-1)!=0 || p_PlayKey(15,0,-1)!=0){
                            m_KeyPadMouse=0;
                        }
                    }
                    m_MenuScrollAim=-(m_MenuSelect*32.0f);
                    m_mdis=1;
                    m_kdis=1;
                    m_GameMode=11;
                }
                if(t_Play==1 && m_CogOpt==2){
                    m_mdis=1;
                    m_kdis=1;
                    m_BadgesOn=1;
                    m_mdis=1;
                    p_PlaySFX(99,1.0f,1.0f,0.0f);
                    m_kdis=1;
                }
            }
        }
        p_ResetDraw();
        // The logo grows slightly while the side bar has focus.
        p_SetSize(0.25f,-3717.0f);
        if(m_CogOpt==2){
            p_SetSize(0.35f,-3717.0f);
        }
        p_DrawImg(93,bb_.g_jscrw-m_BarWide/2.0f,32.0f,0.0f);
        p_ResetDraw();
        if(m_BadgesOn==0){
            m_BadgeSel=0;
        }
        if(m_BadgesOn==1){
            // scrolling credits
            m_credscrA-=0.3f;
            if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(0,1)!=0){
                m_credscrA-=1.5f;
            }
            if(m_credscrA<-16.0f){
                m_credscrA+=16.0f;
                m_credscrB++;
            }
            m_t=bb_std_lang.length(bb_.g_CreditText)-1;
            m_n=-3;
            while(m_n<=4){
                float t_fp=bb_math.g_Abs2((m_n*16+m_credscrA)/40.0f)-0.3f;
                if(t_fp<0.0f){
                    t_fp=0.0f;
                }
                if(t_fp>1.0f){
                    t_fp=1.0f;
                }
                p_Alpha(1.0f-t_fp);
                // Wraps the line index into 0..m_t-1, correcting negative remainders from Java's %
                // operator.
                m_m=(m_n+m_credscrB)%m_t;
                if(m_m<0){
                    m_m=m_t+m_m;
                }
                // The x offset slides with the bar: as m_BarWide approaches bb_.g_jscrw the text
                // settles at bb_.g_jscrw-160.
                p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-160.0f),
                        bb_.g_jscrh/2.0f+24.0f-24.0f*t_fp+m_n*16+m_credscrA,bb_.g_CreditText[m_m],0.8f,
                        0.8f,0);
                m_n++;
            }
            p_ResetDraw();
            p_SetSize(1.0f,-3717.0f);
            m_y=16;
            p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),m_y,"Debug Stats",2.0f,1.0f,0);
            m_y+=16;
            p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),m_y,"Engine",2.0f,1.0f,0);
            m_y+=12;
            p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),m_y,
                    String.valueOf((int)(float)Math.floor(bb_.g_jscrw)) + "x"
                    + String.valueOf((int)(float)Math.floor(bb_.g_jscrh)),2.0f,1.0f,0);
            m_y+=16;
            p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),m_y,"Screen",2.0f,1.0f,0);
            m_y+=12;
            p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),m_y,
                    String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceWidth())) + "x"
                    + String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceHeight())),2.0f,1.0f,0);
            m_y+=16;
            p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),m_y,"FPS",2.0f,1.0f,0);
            m_y+=12;
            p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),m_y,
                    String.valueOf((int)(float)Math.floor((float)m_fpsua)) + " : "
                    + String.valueOf((int)(float)Math.floor((float)m_fpsra)),2.0f,1.0f,0);
            m_y+=12;
            m_n=0;
            float t_dx;
            float t_dy;
            // Eleven circles in ink colours 0..10 orbit at radius 100, their phase tied to the
            // credits scroll.
            while(m_n<=10){
                p_Ink(m_n,1.0f);
                p_Alpha(0.3f);
                t_dx=bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-150.0f)+(float)Math.sin((m_credscrB
                        +-m_credscrA/16.0f+m_n*6)*4.0f*bb_std_lang.D2R)*100.0f;
                t_dy=bb_.g_jscrh/2.0f+-(float)Math.cos((m_credscrB+-m_credscrA/16.0f+m_n*6)*4.0f
                        *bb_std_lang.D2R)*100.0f;
                p_Oval(t_dx,t_dy,32.0f,32.0f);
                m_n++;
            }
            // Any action button or touch closes the panel, once the locks allow.
            if((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0
                    || p_PlayKeyAll(13,1)!=0 || m_mdAll>0) && m_kdis==0 && m_mdis==0){
                m_BadgesOn=0;
                p_PlaySFX(99,1.0f,1.0f,0.0f);
                m_kdis=1;
                m_mdis=1;
            }
            t_dx=bb_.g_jscrw-m_BarWide+bb_.g_jscrw*0.3f;
            t_dy=bb_.g_jscrh-64.0f;
            p_ResetDraw();
            p_DrawImg(95,t_dx,t_dy,12.0f);
            p_Text(t_dx+32.0f,t_dy+16.0f,"Coded in",0.0f,0.0f,0);
            p_Text(t_dx+32.0f,t_dy+28.0f,"Monkey-X.com",0.0f,0.0f,0);
        }
        return 0;
    }
    public final int p_LoadMenu(){
        // insert the score into this game type's top ten
        m_g=(m_GameType-1)*10;
        // Finds the first rank the score strictly beats, so ties stay below the older score; with
        // bests 50, 40, 30 a score of 40 lands at rank 2 and the list becomes 50, 40, 40, 30.
        m_u=-1;
        for(m_n=0;m_n<=9;m_n+=1){
            if(m_Score>m_High[m_g+m_n] && m_u==-1){
                m_u=m_n;
            }
        }
        // Shifts lower ranks down one place, dropping the tenth, before inserting.
        if(m_u>-1){
            for(m_n=9;m_n>=m_u+1;m_n+=-1){
                m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
            }
            m_High[m_g+m_u]=m_Score;
        }
        // Both calls return 0 without other work.
        p_GC_PostScore(m_GameType,m_High[m_g]);
        p_GC_Badges();
        // keep the last ten scores of this game type
        m_g+=1000;
        // Recent scores form a list of ten with the newest first.
        for(m_n=9;m_n>=1;m_n+=-1){
            m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
        }
        m_High[m_g]=m_Score;
        // A passing score moves the menu to the next level, and the scores are saved right away.
        if(m_Score>=m_PassThreshold){
            m_MenuSelect+=1;
            m_MenuScrollAim=-(m_MenuSelect*32);
        }
        p_Save();
        return 0;
    }
    public final int p_OuyaQuit(){
        p_CLS2D(220.0f,220.0f,200.0f,-1.0f);
        p_SetCol(0.0f,0.0f,128.0f,-3717.0f);
        p_Rect(32.0f,32.0f,bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f);
        p_SetCol(255.0f,0.0f,0.0f,0.4f);
        p_Oval(bb_.g_jscrw-48.0f,bb_.g_jscrh-16.0f,3.0f,3.0f);
        p_Oval(bb_.g_jscrw-48.0f,bb_.g_jscrh-16.0f,2.0f,2.0f);
        p_Oval(bb_.g_jscrw-49.0f,bb_.g_jscrh-17.0f,1.0f,1.0f);
        p_SetSize(3.0f,-3717.0f);
        p_SetCol(255.0f,255.0f,255.0f,1.0f);
        p_SetSize(2.0f,-3717.0f);
        m_x=64;
        m_y=(int)(bb_.g_jscrh*0.3f);
        p_SetSize(3.0f,-3717.0f);
        p_Text(m_x,m_y,"Unexpected Quit",0.0f,1.0f,0);
        m_y+=36;
        p_SetSize(2.0f,-3717.0f);
        p_Text(m_x,m_y,"The player is trying to quit",0.0f,1.0f,0);
        m_y+=20;
        p_Text(m_x,m_y,"without using the lovely",0.0f,1.0f,0);
        m_y+=20;
        p_Text(m_x,m_y,"quit button on the Menu.",0.0f,1.0f,0);
        m_y+=28;
        m_y+=18;
        p_Text(m_x,m_y,"What should I do?",0.0f,1.0f,0);
        m_y+=20;
        m_y+=18;
        p_Text(m_x,m_y,"Hit \u00acK to Quit",0.0f,1.0f,0);
        m_y+=20;
        p_Text(m_x,m_y,"or \u00acJ to Ignore",0.0f,1.0f,0);
        m_y+=20;
        if(m_mdis==0 && m_kdis==0){
            if(p_PlayKeyAll(10,1)!=0){
                m_GameMode=1;
                m_kdis=1;
                m_mdis=1;
            }
            if(p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(99,1)!=0){
                bb_std_lang.error("");
            }
        }
        return 0;
    }
    /**
     * Draws the loading screen; with 1, three rings of eleven dots orbit the logo with alpha
     * rising along each ring. With 0 it also reloads through p_Reload and returns to the menu.
     */
    public final int p_WaitStart(int t_fn){
        p_DoBG(0,0,0,-123.0f);
        // Ring radii are 0.45, 0.4 and 0.35 of the shorter screen side.
        m_u=(int)bb_.g_jscrw;
        if(bb_.g_jscrh<bb_.g_jscrw){
            m_u=(int)bb_.g_jscrh;
        }
        m_wr+=3;
        if(t_fn==1){
            for(m_n=0;m_n<=10;m_n+=1){
                p_SetCol(0.0f,125.0f,255.0f,m_n / 10.0f);
                p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((m_wr+m_n*4)*bb_std_lang.D2R)*m_u*0.45f,bb_.g_jscrh*0.5f-(float)Math.cos((m_wr+m_n*4)*bb_std_lang.D2R)*m_u*0.45f,16.0f,16.0f);
            }
        }
        p_ResetDraw();
        p_SetSize(2.0f,-3717.0f);
        p_DrawImg(93,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.48f,0.0f);
        p_ResetDraw();
        if(t_fn==1){
            for(m_n=0;m_n<=10;m_n+=1){
                p_SetCol(255.0f,125.0f,0.0f,m_n / 10.0f);
                p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((m_wr+120+m_n*4)*bb_std_lang.D2R)*m_u*0.4f,bb_.g_jscrh*0.5f-(float)Math.cos((m_wr+120+m_n*4)*bb_std_lang.D2R)*m_u*0.4f,12.0f,12.0f);
            }
            for(m_n=0;m_n<=10;m_n+=1){
                p_SetCol(255.0f,125.0f,0.0f,m_n / 10.0f);
                p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((m_wr+240+m_n*4)*bb_std_lang.D2R)*m_u*0.35f,bb_.g_jscrh*0.5f-(float)Math.cos((m_wr+240+m_n*4)*bb_std_lang.D2R)*m_u*0.35f,8.0f,8.0f);
            }
        }
        p_SetCol(255.0f,255.0f,255.0f,1.0f);
        p_SetSize(1.0f,-3717.0f);
        p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-32.0f,"Loading...",1.0f,1.0f,0);
        if(t_fn==0){
            m_mdis=1;
            m_GameMode=1;
            p_Reload();
            bb_app.g_SetUpdateRate(60);
        }
        return 0;
    }
    public final int p_GC_PostScore(int t_fn,int t_fs){
        return 0;
    }
    public final int p_GC_Badges(){
        return 0;
    }
    /**
     * Seeds the shared generator; the sentinel -37171650 uses the clock. Twenty-one throwaway
     * draws follow each seeding, so levels seeded with level*37 in p_GetLevel get the same layout
     * each time.
     */
    public final int p_SeedRnd(int t_fseed){
        bb_random.g_Seed=t_fseed;
        if(t_fseed==-37171650){
            bb_random.g_Seed=bb_app.g_Millisecs();
        }
        for(int t_n=0;t_n<=20;t_n+=1){
            bb_random.g_Rnd2(0.0f,10.0f);
        }
        return 0;
    }
    public final int p_DoStars(float t_movex,float t_movey){
        // Reseeding from the clock each frame also makes every later random draw in the step
        // unpredictable, including those in p_Game.
        p_SeedRnd(bb_app.g_Millisecs());
        p_ResetDraw();
        for(int t_a=0;t_a<=m_MostStars;t_a+=1){
            // Stars move by their speed times the camera step, so slower stars drift less, giving
            // parallax.
            m_Star[t_a*10+1]=m_Star[t_a*10+1]+m_Star[t_a*10+3]*t_movex;
            m_Star[t_a*10+2]=m_Star[t_a*10+2]+m_Star[t_a*10+3]*t_movey;
            // A star more than 16 pixels plus overscan past an edge jumps a full screen plus 32
            // plus twice the overscan to the other side and gets new cross position, speed and
            // frame; at width 480 with no overscan, x below -16 gains 512.
            if(m_Star[t_a*10+1]<-(16.0f+bb_.g_overscan)){
                m_Star[t_a*10+1]=m_Star[t_a*10+1]+(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
                m_Star[t_a*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
                m_Star[t_a*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
                m_Star[t_a*10+0]=p_Rand(0.0f,255.0f);
            }
            if(m_Star[t_a*10+1]>bb_.g_jscrw+(16.0f+bb_.g_overscan)){
                m_Star[t_a*10+1]=m_Star[t_a*10+1]-(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
                m_Star[t_a*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
                m_Star[t_a*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
                m_Star[t_a*10+0]=p_Rand(0.0f,255.0f);
            }
            if(m_Star[t_a*10+2]<-(16.0f+bb_.g_overscan)){
                m_Star[t_a*10+2]=m_Star[t_a*10+2]+(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
                m_Star[t_a*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
                m_Star[t_a*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
                m_Star[t_a*10+0]=p_Rand(0.0f,255.0f);
            }
            if(m_Star[t_a*10+2]>bb_.g_jscrh+(16.0f+bb_.g_overscan)){
                m_Star[t_a*10+2]=m_Star[t_a*10+2]-(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
                m_Star[t_a*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
                m_Star[t_a*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
                m_Star[t_a*10+0]=p_Rand(0.0f,255.0f);
            }
            m_Star[t_a*10+5]=m_Star[t_a*10+5]+m_Star[t_a*10+6];
            p_Alpha(m_Star[t_a*10+3]);
            p_SetRot(m_Star[t_a*10+5]);
            p_DrawImg(96,m_Star[t_a*10+1],m_Star[t_a*10+2],m_Star[t_a*10+0]);
        }
        p_ResetDraw();
        return 0;
    }
    /**
     * Builds steering in m_ControlX and m_ControlY, each -1..1, from a touch drag, the left stick
     * and the direction keys, with later sources overriding earlier ones.
     */
    public final int p_AnalogueControl(){
        m_ControlX=0.0f;
        m_ControlY=0.0f;
        if(m_mdAll==0){
            m_mcx=-1;
        }
        // Drag steering: the first touch point becomes the anchor, and the offset divided by 72
        // gives full deflection at 72 pixels, with a 0.1 dead zone. A finger more than 64 pixels
        // away drags the anchor after it at 4 pixels per frame.
        if(m_mdAll>0){
            if(m_mcx>-1){
                m_ControlX=(m_mx-m_mcx) / 72.0f;
                m_ControlY=(m_my-m_mcy) / 72.0f;
                if(bb_math.g_Abs2(m_ControlX)<0.1f && bb_math.g_Abs2(m_ControlY)<0.1f){
                    m_ControlY=0.0f;
                    m_ControlX=0.0f;
                }
                if(m_mx<m_mcx-64){
                    m_mcx-=4;
                }
                if(m_mx>m_mcx+64){
                    m_mcx+=4;
                }
                if(m_my<m_mcy-64){
                    m_mcy-=4;
                }
                if(m_my>m_mcy+64){
                    m_mcy+=4;
                }
            }
            if(m_mcx<0){
                m_mcx=m_mx;
                m_mcy=m_my;
            }
            p_SetCol(0.0f,100.0f,250.0f,0.25f);
            p_Oval(m_mcx,m_mcy,12.0f,12.0f);
            p_Oval(m_mx,m_my,8.0f,8.0f);
        }
        // Left stick on controller 0 overrides the drag once it passes 0.2.
        if(bb_math.g_Abs2(p_StickX(0,0))>0.2f || bb_math.g_Abs2(p_StickY(0,0))>0.2f){
            m_ControlX=p_StickX(0,0);
            m_ControlY=p_StickY(0,0);
        }
        // Keys ramp up by 0.15 per frame, reaching the clamp of 1 after 7 frames, and fall back by
        // 0.2 per frame after release, from 1 to 0 in 5 frames.
        if(p_PlayKey(0,0,0)!=0){
            m_ControlY2-=0.15f;
            m_ControlY=m_ControlY2;
        }
        if(p_PlayKey(0,0,0)==0 && m_ControlY2<0.0f){
            m_ControlY2+=0.2f;
            if(m_ControlY2>0.0f){
                m_ControlY2=0.0f;
            }
            m_ControlY=m_ControlY2;
        }
        if(p_PlayKey(8,0,0)!=0){
            m_ControlY2+=0.15f;
            m_ControlY=m_ControlY2;
        }
        if(p_PlayKey(8,0,0)==0 && m_ControlY2>0.0f){
            m_ControlY2-=0.2f;
            if(m_ControlY2<0.0f){
                m_ControlY2=0.0f;
            }
            m_ControlY=m_ControlY2;
        }
        if(p_PlayKey(3,0,0)!=0){
            m_ControlX2-=0.15f;
            m_ControlX=m_ControlX2;
        }
        if(p_PlayKey(3,0,0)==0 && m_ControlX2<0.0f){
            m_ControlX2+=0.2f;
            if(m_ControlX2>0.0f){
                m_ControlX2=0.0f;
            }
            m_ControlX=m_ControlX2;
        }
        if(p_PlayKey(5,0,0)!=0){
            m_ControlX2+=0.15f;
            m_ControlX=m_ControlX2;
        }
        if(p_PlayKey(5,0,0)==0 && m_ControlX2>0.0f){
            m_ControlX2-=0.2f;
            if(m_ControlX2<0.0f){
                m_ControlX2=0.0f;
            }
            m_ControlX=m_ControlX2;
        }
        // Clamps both the output and the ramped key values to -1..1.
        if(m_ControlX<-1.0f){
            m_ControlX=-1.0f;
        }
        if(m_ControlX>1.0f){
            m_ControlX=1.0f;
        }
        if(m_ControlY<-1.0f){
            m_ControlY=-1.0f;
        }
        if(m_ControlY>1.0f){
            m_ControlY=1.0f;
        }
        if(m_ControlX2<-1.0f){
            m_ControlX2=-1.0f;
        }
        if(m_ControlX2>1.0f){
            m_ControlX2=1.0f;
        }
        if(m_ControlY2<-1.0f){
            m_ControlY2=-1.0f;
        }
        if(m_ControlY2>1.0f){
            m_ControlY2=1.0f;
        }
        // Debug mode draws the steering vector at the bottom-right.
        if(((bb_math.g_Abs2(m_ControlX)>0.05f) || (bb_math.g_Abs2(m_ControlY)>0.05f)) && bb_.g_DebugMode==1){
            p_SetCol(0.0f,180.0f,250.0f,0.5f);
            p_Oval(bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f,12.0f,12.0f);
            p_Oval(bb_.g_jscrw-64.0f+m_ControlX*52.0f,bb_.g_jscrh-64.0f+m_ControlY*52.0f,8.0f,8.0f);
        }
        p_ResetDraw();
        return 0;
    }
    // base index of the last empty particle slot, or -1 if none is free
    public final int p_FreeParticle(){
        int t_fc=-1;
        // Scans every slot and keeps the last free one, so new particles fill from the top; the
        // result is a base index into m_Part, particle 250 giving 2500.
        for(int t_n=0;t_n<=m_MostParticles;t_n+=1){
            if(m_Part[t_n*10]==0.0f){
                t_fc=t_n*10;
            }
        }
        return t_fc;
    }
    /**
     * Starts a particle in a free slot, or does nothing when all are in use. -3717 for direction
     * or power picks 0..360 degrees or 3..8 pixels per step; direction 0 moves toward smaller y.
     * Alpha starts at 0.7..1.3 and values above 1 are drawn as 1, so some last longer at full
     * strength.
     */
    public final int p_ThrowParticle(float t_fx,float t_fy,int t_ftype,int t_fink,float t_fdirection,float t_fpower){
        if(t_fdirection==-3717.0f){
            t_fdirection=bb_random.g_Rnd2(0.0f,360.0f);
        }
        if(t_fpower==-3717.0f){
            t_fpower=bb_random.g_Rnd2(3.0f,8.0f);
        }
        int t_ff=p_FreeParticle();
        if(t_ff>-1){
            m_Part[t_ff+0]=t_ftype;
            m_Part[t_ff+1]=t_fx;
            m_Part[t_ff+2]=t_fy;
            m_Part[t_ff+3]=(float)Math.sin(bb_std_lang.D2R*t_fdirection)*t_fpower;
            m_Part[t_ff+4]=-(float)Math.cos(bb_std_lang.D2R*t_fdirection)*t_fpower;
            m_Part[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
            m_Part[t_ff+6]=bb_random.g_Rnd2(-8.0f,8.0f);
            // Type 3 keeps a floor y in slot 5 instead of a rotation, which p_DoParticles bounces
            // it off.
            if(t_ftype==3){
                m_Part[t_ff+5]=m_Part[t_ff+2]+bb_random.g_Rnd2(-16.0f,16.0f);
                m_Part[t_ff+6]=0.0f;
            }
            m_Part[t_ff+7]=bb_random.g_Rnd2(0.7f,1.3f);
            m_Part[t_ff+8]=t_fink;
            m_Part[t_ff+9]=p_Rand(0.0f,255.0f);
        }
        return 0;
    }
    // signed step from t_ImAt towards t_WantToGo on a range that wraps between the limits
    public static int m_WhichWayDoIGo(float t_ImAt,float t_WantToGo,int t_BotLimit,int t_TopLimit){
        // Takes both angles into 0..span and returns the shorter signed turn. From 350 to 10 with
        // limits 0 and 359: (10-350)%360 is -340, corrected to 20, which is at most 179, so +20.
        // From 10 to 350 the difference is 340, so the result is -(360-340) = -20.
        float t_span=t_TopLimit-t_BotLimit+1;
        t_ImAt=t_ImAt%t_span;
        t_WantToGo=t_WantToGo%t_span;
        if(t_WantToGo<0.0f){
            t_WantToGo=t_WantToGo+t_span;
        }
        if(t_ImAt<0.0f){
            t_ImAt=t_ImAt+t_span;
        }
        float t_Difference=t_WantToGo-t_ImAt;
        t_Difference=t_Difference%t_span;
        if(t_Difference<0.0f){
            t_Difference=t_Difference+t_span;
        }
        t_Difference+=t_BotLimit;
        int t_out=(int)(t_Difference);
        if(t_Difference>(t_TopLimit-t_BotLimit)/2+t_BotLimit){
            t_out=(int)(-(t_TopLimit-t_BotLimit+1-t_Difference));
        }
        return t_out;
    }
    /**
     * Moves, draws and fades every live particle at size t_fz; positions are world coordinates
     * with the camera subtracted.
     */
    public final int p_DoParticles(float t_fz){
        p_ResetDraw();
        for(int t_a=0;t_a<=m_MostParticles;t_a+=1){
            int t_ID=t_a*10;
            if(m_Part[t_ID]>0.0f){
                m_Part[t_ID+1]=m_Part[t_ID+1]+m_Part[t_ID+3];
                m_Part[t_ID+2]=m_Part[t_ID+2]+m_Part[t_ID+4];
                m_Part[t_ID+5]=m_Part[t_ID+5]+m_Part[t_ID+6];
                p_SetRot(m_Part[t_ID+5]);
                if(m_Part[t_ID]==99.0f){
                    p_SetRot(0.0f);
                }
                // Type 2 has x drag and gravity, type 3 gravity and a bounce off its floor with a
                // new upward speed of 1..3, and type 4 slows on both axes.
                if(m_Part[t_ID]==2.0f){
                    m_Part[t_ID+3]=m_Part[t_ID+3]*0.95f;
                    m_Part[t_ID+4]=m_Part[t_ID+4]+0.2f;
                }
                if(m_Part[t_ID]==3.0f){
                    m_Part[t_ID+3]=m_Part[t_ID+3]*0.98f;
                    m_Part[t_ID+4]=m_Part[t_ID+4]+0.2f;
                    if(m_Part[t_ID+2]>m_Part[t_ID+5]){
                        m_Part[t_ID+4]=bb_random.g_Rnd2(-3.0f,-1.0f);
                    }
                }
                if(m_Part[t_ID]==4.0f){
                    m_Part[t_ID+3]=m_Part[t_ID+3]*0.97f;
                    m_Part[t_ID+4]=m_Part[t_ID+4]*0.97f;
                }
                p_Alpha(m_Part[t_ID+7]);
                if(m_Part[t_ID+7]>1.0f){
                    p_Alpha(1.0f);
                }
                p_SetSize(t_fz,-3717.0f);
                // White is set first so p_Ink alone decides the colour.
                m_J_R=255.0f;
                m_J_G=255.0f;
                m_J_B=255.0f;
                p_Ink((int)(m_Part[t_ID+8]),1.0f);
                // Types 1..9 draw as image 96, type 16 as a 16-pixel square snapped to a 16-pixel
                // grid, and type 99 as its slot 9 value written as an integer without rotation.
                if(m_Part[t_ID]>0.0f && m_Part[t_ID]<10.0f){
                    p_DrawImg(96,m_Part[t_ID+1]-m_scrx,m_Part[t_ID+2]-m_scry,m_Part[t_ID+9]);
                }
                if(m_Part[t_ID]==16.0f){
                    p_Ink((int)(m_Part[t_ID+8]),1.0f);
                    p_Rect((float)(Math.floor((m_Part[t_ID+1]-m_scrx) / 16.0f))*16.0f,(float)(Math.floor((m_Part[t_ID+2]-m_scry) / 16.0f))*16.0f,16.0f,16.0f);
                }
                if(m_Part[t_ID]==99.0f){
                    p_Text(m_Part[t_ID+1]-m_scrx,m_Part[t_ID+2]-m_scry,String.valueOf((int)(m_Part[t_ID+9])),1.0f,1.0f,0);
                }
                // Types other than 4 lose 0.01 alpha per step, type 4 loses 0.02 and type 16 both,
                // 0.03; a type 4 particle starting at 1.3 lasts 65 steps. Below 0, type 0 frees
                // the slot.
                if(m_Part[t_ID]!=4.0f){
                    m_Part[t_ID+7]=m_Part[t_ID+7]-0.01f;
                }
                if(m_Part[t_ID]==4.0f || m_Part[t_ID]==16.0f){
                    m_Part[t_ID+7]=m_Part[t_ID+7]-0.02f;
                }
                if(m_Part[t_ID+7]<0.0f){
                    m_Part[t_ID]=0.0f;
                }
            }
        }
        p_ResetDraw();
        return 0;
    }
    /**
     * Runs one step of play. Two passes over the spinners come first, then the roaming objects in
     * m_bads, then the spots in m_obj, then the player and the end checks. Later stages read flags
     * the earlier ones set in this same call. Always returns 0.
     */
    public final int p_Game(){
        // Starts the frame; everything in the step is queued after this.
        p_DoBG(220,220,220,-123.0f);
        // Camera moves an eighth of the way to the aim set at the end of the previous call; from 0
        // toward 80 it moves to 10.
        this.m_dx = (this.m_scrx - this.m_aimx)/8.0f;
        this.m_dy = (this.m_scry - this.m_aimy)/8.0f;
        this.m_scrx = this.m_scrx - this.m_dx;
        this.m_scry = this.m_scry - this.m_dy;
        p_DoStars(this.m_dx,this.m_dy);
        p_AnalogueControl();
        // Clears the shove flag so arms can push the player once this step.
        this.m_plr[9] = 0.0f;
        this.m_plr[95] = 0.0f;
        int t_totgot = 0;
        int t_totleft = 0;
        this.m_p = 0;
        // Pass 0 draws discs, turns them and marks spots inside active discs; pass 1 draws the
        // home ring, collectibles and arms and applies pushes. Spinners run from last to first.
        while(this.m_p<=1){
            this.m_n = this.m_LevLong-1;
            while(this.m_n>=0){
            this.m_i = this.m_n*10;
            float t_cx = this.m_spin[this.m_i+1] - this.m_scrx;
            float t_cy = this.m_spin[this.m_i+2] - this.m_scry;
            if(this.m_p==0){
                // Turning happens only in pass 0, a quarter of the speed per step. t_ft is 0.95
                // times the speed further on; each push moves a thing by the gap between an arm
                // point at the current angle and at t_ft, at the same radius.
                this.m_spin[this.m_i+5] = (this.m_spin[this.m_i+5]+this.m_spin[this.m_i+6]*0.25f)%360.0f;
            }
            float t_ft = (this.m_spin[this.m_i+5]+this.m_spin[this.m_i+6]*0.95f)%360.0f;
            // Gap between arms: 180 degrees for 2, 120 for 3, 90 for 4.
            float t_ang = 360.0f/this.m_spin[this.m_i+4];
            // Spinners more than 512 pixels off screen are skipped whole, including spot marking,
            // so they cannot keep spots alive.
            if(t_cx > -512 && t_cy > -512 && t_cx < bb_.g_jscrw+512 && t_cy < bb_.g_jscrh+512){
                // Three brightness levels mixed per theme in m_plr[90] to tint discs.
                this.m_t = 120;
                this.m_h = 80;
                this.m_b = 50;
                if(this.m_p==0){
                    p_SetCol(this.m_b,this.m_b,this.m_b,0.85f);
                    if(this.m_plr[90]==1.0f){
                        p_SetCol(this.m_t,this.m_b,this.m_b,0.65f);
                    }else if(this.m_plr[90]==2.0f){
                        p_SetCol(this.m_t,this.m_h,this.m_b,0.65f);
                    }else if(this.m_plr[90]==3.0f){
                        p_SetCol(this.m_t,this.m_t,this.m_b,0.65f);
                    }else if(this.m_plr[90]==4.0f){
                        p_SetCol(this.m_b,this.m_t,this.m_b,0.65f);
                    }else if(this.m_plr[90]==5.0f){
                        p_SetCol(this.m_b,this.m_t,this.m_t,0.65f);
                    }else if(this.m_plr[90]==6.0f){
                        p_SetCol(this.m_b,this.m_b,this.m_t,0.65f);
                    }else if(this.m_plr[90]==7.0f){
                        p_SetCol(this.m_h,this.m_b,this.m_t,0.65f);
                    }else if(this.m_plr[90]==8.0f){
                        p_SetCol(this.m_t,this.m_b,this.m_h,0.65f);
                    }else{
                        p_SetCol(this.m_h,this.m_h,this.m_h,0.65f);
                    }
                    // Discs whose collectible is taken get a lighter tint.
                    if(this.m_spin[this.m_i+8]==-1.0f){
                        if(this.m_plr[90]==1.0f){
                            p_SetCol(190.0f,100.0f,100.0f,0.45f);
                        }else if(this.m_plr[90]==2.0f){
                            p_SetCol(190.0f,140.0f,100.0f,0.45f);
                        }else if(this.m_plr[90]==3.0f){
                            p_SetCol(190.0f,190.0f,100.0f,0.45f);
                        }else if(this.m_plr[90]==4.0f){
                            p_SetCol(100.0f,190.0f,100.0f,0.45f);
                        }else if(this.m_plr[90]==5.0f){
                            p_SetCol(100.0f,190.0f,190.0f,0.45f);
                        }else if(this.m_plr[90]==6.0f){
                            p_SetCol(100.0f,100.0f,190.0f,0.45f);
                        }else if(this.m_plr[90]==7.0f){
                            p_SetCol(140.0f,100.0f,190.0f,0.45f);
                        }else if(this.m_plr[90]==8.0f){
                            p_SetCol(190.0f,100.0f,140.0f,0.45f);
                        }else{
                            p_SetCol(100.0f,100.0f,100.0f,0.45f);
                        }
                    }
                    // Spinners numbered below plr[92], except the last one, are drawn faint. The
                    // same test below also stops them from keeping spots alive.
                    if(this.m_n<this.m_plr[92] && this.m_n<this.m_LevLong-1){
                        p_Alpha(0.35f);
                    }
                    // Disc image frames are 256 pixels, so radius/128 draws a disc of diameter
                    // twice the radius: 240 gives scale 1.875 and 480 pixels.
                    p_SetSize(0.0078125f * this.m_spin[this.m_i + 3], -3717.0f);
                    p_DrawImg(9,t_cx,t_cy,0.0f);
                    p_SetSize(1.0f, -3717.0f);
                    // Descending order leaves m_plr[95] as the lowest-numbered disc containing the
                    // player.
                    this.m_dx = this.m_plr[1] - (this.m_scrx + t_cx);
                    this.m_dy = this.m_plr[2] - (this.m_scry + t_cy);
                    if(this.m_dx * this.m_dx + this.m_dy * this.m_dy < this.m_spin[this.m_i + 3] * this.m_spin[this.m_i + 3]){
                        this.m_plr[95] = this.m_n;
                    }
                    this.m_e = 0;
                    while(this.m_e<=this.m_MaxSpots){
                        this.m_dx = this.m_obj[this.m_e * 10 + 1] - (this.m_scrx + t_cx);
                        this.m_dy = this.m_obj[this.m_e * 10 + 2] - (this.m_scry + t_cy);
                        if(this.m_dx * this.m_dx + this.m_dy * this.m_dy < this.m_spin[this.m_i + 3] * this.m_spin[this.m_i + 3]){
                            if(this.m_n>=this.m_plr[92] || this.m_n==this.m_LevLong-1){
                                // Slot 7 is set only here and cleared in the spot loop further
                                // down, so it must be refreshed every call. A live spot whose slot
                                // 7 is still 0 there dies.
                                this.m_obj[this.m_e * 10 + 7] = 1.0f;
                            }
                        }
                        this.m_e = this.m_e + 1;
                    }
                }
                if(this.m_p==1){
                    // Home disc: five rings whose size follows m_plr[94]. Size changes happen
                    // inside the ring loop, so they apply five times a step: near the centre it
                    // gains 1.5 per step (16 to 64 in 32 steps), and while collectibles remain or
                    // the player is away it loses 2.5 per step, never below 16. m_plr[93] here
                    // still holds the count from the previous call.
                    if(this.m_n==this.m_LevLong-1){
                        for(float t_frad = 4.0f; t_frad >= 0; t_frad += -1.0f){
                            p_SetCol(255.0f, 255.0f, 255.0f, 0.3f);
                            if(this.m_plr[93]>0.0f){
                                p_SetCol(0.0f,0.0f,0.0f,0.1f);
                            }
                            if(t_frad%2.0f==0.0f && this.m_plr[93]==0.0f){
                                if(this.m_plr[90]==1.0f){
                                    p_SetCol(90.0f, 0.0f, 0.0f, 0.5f);
                                }else if(this.m_plr[90]==2.0f){
                                    p_SetCol(90.0f, 40.0f, 0.0f, 0.5f);
                                }else if(this.m_plr[90]==3.0f){
                                    p_SetCol(90.0f, 90.0f, 0.0f, 0.5f);
                                }else if(this.m_plr[90]==4.0f){
                                    p_SetCol(0.0f, 90.0f, 0.0f, 0.5f);
                                }else if(this.m_plr[90]==5.0f){
                                    p_SetCol(0.0f, 90.0f, 90.0f, 0.5f);
                                }else if(this.m_plr[90]==6.0f){
                                    p_SetCol(0.0f, 0.0f, 90.0f, 0.5f);
                                }else if(this.m_plr[90]==7.0f){
                                    p_SetCol(40.0f, 0.0f, 90.0f, 0.5f);
                                }else if(this.m_plr[90]==8.0f){
                                    p_SetCol(90.0f, 0.0f, 40.0f, 0.5f);
                                }else{
                                    p_SetCol(0.0f, 0.0f, 0.0f, 0.5f);
                                }
                            }
                            if(bb_math.g_Abs2(this.m_plr[1] - this.m_scrx - t_cx)<32.0f && bb_math.g_Abs2(this.m_plr[2] - this.m_scry - t_cy)<32.0f){
                                if(this.m_plr[94]<64.0f){
                                    this.m_plr[94] = this.m_plr[94] + 0.3f;
                                    if(this.m_plr[94]>=64.0f){
                                        this.m_plr[94] = 64.0f;
                                    }
                                }
                            }
                            if(bb_math.g_Abs2(this.m_plr[1] - this.m_scrx - t_cx)>31.0f || bb_math.g_Abs2(this.m_plr[2] - this.m_scry - t_cy)>31.0f || this.m_plr[93]>0.0f){
                                this.m_plr[94] = this.m_plr[94] - 0.5f;
                                if(this.m_plr[94]<16.0f){
                                    this.m_plr[94] = 16.0f;
                                }
                            }
                            p_SetSize(0.0078125f * (this.m_plr[94] * ((t_frad / 2.0f) + 1.0f)), -3717.0f);
                            p_DrawImg(9, t_cx, t_cy, 0.0f);
                            p_SetSize(1.0f, -3717.0f);
                        }
                        p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
                        // Level 1 shows a label over the home disc until everything is collected.
                        if(this.m_GameType==1 && this.m_plr[93]==0.0f){
                            p_Text(t_cx,t_cy, "HOME", 1.0f, 1.0f,0);
                        }
                    }
                    // Only middle spinners carry a collectible; the first and the home disc do
                    // not.
                    if(this.m_n>0 && this.m_n<this.m_LevLong-1){
                        p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
                        if(this.m_spin[this.m_i + 8]<0.0f){
                            t_totgot += 1;
                        }
                        if(this.m_spin[this.m_i + 8]>-1.0f){
                            t_totleft += 1;
                            this.m_dx = this.m_spin[this.m_i + 8] - this.m_scrx;
                            this.m_dy = this.m_spin[this.m_i + 9] - this.m_scry;
                            // Collectible animation advances a frame every 40 ms over 64 frames.
                            this.m_s = (bb_app.g_Millisecs()/40)%64;
                            if(this.m_s<0){
                                this.m_s += 64;
                            }
                            this.m_J_Scale_X = 0.5f;
                            this.m_J_Scale_Y = 0.5f;
                            p_DrawImg(3, this.m_dx, this.m_dy, this.m_s);
                            this.m_J_Scale_X = 1.0f;
                            this.m_J_Scale_Y = 1.0f;
                            if(this.m_GameType==1){
                                p_Text(this.m_dx, this.m_dy-16.0f, "COLLECT", 1.0f, 1.0f,0);
                            }
                            if(this.m_GameType==1){
                                p_Text(this.m_dx, this.m_dy+16.0f, "ME", 1.0f, 1.0f,0);
                            }
                            // Touching within 16 pixels on both axes collects it: 36 particles at
                            // 10-degree steps, a sound, and -1 in slot 8.
                            if(bb_math.g_Abs2(this.m_plr[1] - this.m_spin[this.m_i + 8])<16.0f && bb_math.g_Abs2(this.m_plr[2] - this.m_spin[this.m_i + 9])<16.0f){
                                this.m_e = 0;
                                while(this.m_e<=35){
                                    p_ThrowParticle(this.m_spin[this.m_i + 8], this.m_spin[this.m_i + 9], 4, 4, (float)this.m_e * 10, bb_random.g_Rnd2(1.0f, 1.2f));
                                    this.m_e = this.m_e + 1;
                                }
                                p_PlaySFX(31, 1.0f, 1.0f, 0.0f);
                                this.m_spin[this.m_i + 8] = -1.0f;
                            }
                        }
                        // Arm points sit every half segment out to the radius; radius 240 with
                        // segment 24 gives points from 12 to 240 pixels.
                        this.m_h = (int)(this.m_spin[this.m_i + 3] / this.m_scale);
                        for(float t_fa = 1.0f; t_fa <= this.m_spin[this.m_i + 4]; t_fa=t_fa+1){
                            for(float t_fm = 1.0f; t_fm <= this.m_h * 2; t_fm=t_fm+1){
                                this.m_dx = t_cx + (float)Math.sin(((t_fa * t_ang + this.m_spin[this.m_i + 5]) * bb_std_lang.D2R)) * (0.5f * t_fm * this.m_scale);
                                this.m_dy = t_cy - (float)Math.cos(((t_fa * t_ang + this.m_spin[this.m_i + 5]) * bb_std_lang.D2R)) * (0.5f * t_fm * this.m_scale);
                                this.m_e = 0;
                                while(this.m_e<=this.m_MaxSpots){
                                    // A live spot within 6 pixels of an arm point moves along with
                                    // the arm; slot 9 stops it being moved twice in one step, and
                                    // slot 8 starts an 8-step cooldown with a sound flag when the
                                    // previous one has run out.
                                    if(this.m_obj[this.m_e * 10]>0.0f && bb_math.g_Abs2((this.m_dx + this.m_scrx) - this.m_obj[this.m_e * 10 + 1])<6.0f && bb_math.g_Abs2((this.m_dy + this.m_scry) - this.m_obj[this.m_e * 10 + 2])<6.0f && this.m_obj[this.m_e * 10 + 9]==0.0f){
                                        float t_wx = t_cx + (float)Math.sin(((t_fa * t_ang + t_ft) * bb_std_lang.D2R)) * (0.5f * t_fm * this.m_scale);
                                        float t_wy = t_cy - (float)Math.cos(((t_fa * t_ang + t_ft) * bb_std_lang.D2R)) * (0.5f * t_fm * this.m_scale);
                                        float t_mx = t_wx - this.m_dx;
                                        float t_my = t_wy - this.m_dy;
                                        if(this.m_obj[this.m_e * 10 + 8]<1.0f){
                                            this.m_obj[this.m_e * 10 + 8] = 8.0f;
                                            this.m_SFXD = 1;
                                        }
                                        this.m_obj[this.m_e * 10 + 1] = this.m_obj[this.m_e * 10 + 1] + t_mx;
                                        this.m_obj[this.m_e * 10 + 2] = this.m_obj[this.m_e * 10 + 2] + t_my;
                                        this.m_obj[this.m_e * 10 + 9] = 1.0f;
                                    }
                                    this.m_e = this.m_e + 1;
                                }
                                // The player is shoved by moving the target in plr[11-12], not the
                                // position. The position then eases toward that target further
                                // down.
                                if(bb_math.g_Abs2((this.m_dx + this.m_scrx) - this.m_plr[1])<6.0f && bb_math.g_Abs2((this.m_dy + this.m_scry) - this.m_plr[2])<6.0f && this.m_plr[9]==0.0f){
                                    float t_wx = t_cx + (float)Math.sin(((t_fa * t_ang + t_ft) * bb_std_lang.D2R)) * (0.5f * t_fm * this.m_scale);
                                    float t_wy = t_cy - (float)Math.cos(((t_fa * t_ang + t_ft) * bb_std_lang.D2R)) * (0.5f * t_fm * this.m_scale);
                                    float t_mx = t_wx - this.m_dx;
                                    float t_my = t_wy - this.m_dy;
                                    this.m_plr[11] = this.m_plr[11] + t_mx;
                                    this.m_plr[12] = this.m_plr[12] + t_my;
                                    this.m_plr[9] = 1.0f;
                                }
                                // Arm segments turn at twice the disc angle.
                                this.m_J_Rot = t_fa * t_ang + this.m_spin[this.m_i + 5] * 2.0f;
                                // Slot 7 holds this spinner's arm frame, picked in p_GetLevel.
                                p_DrawImg(1, this.m_dx, this.m_dy, this.m_spin[this.m_i + 7]);
                            }
                        }
                    }
                }
            }
            this.m_n = this.m_n-1;
        }
        this.m_p = this.m_p+1;
        }
        // Each entry takes 10 floats: slot 0 is the state, 1-2 the position, 3-4 the velocity, 5-6
        // the rotation and spin, and 7 a countdown. m_bads fits m_MaxBads up to 499999.
        this.m_n = 0;
        // Index 0 is included but p_GetLevel never fills it, so its state stays 0 and it is
        // skipped.
        while(this.m_n<=this.m_MaxBads){
            this.m_i = this.m_n*10;
            if(this.m_bads[this.m_i]>0.0f){
                // With the zero velocity p_GetLevel gives, position stays at the spinner centre
                // where the entry was placed.
                this.m_bads[this.m_i + 1] = this.m_bads[this.m_i + 1] + this.m_bads[this.m_i + 3];
                this.m_bads[this.m_i + 2] = this.m_bads[this.m_i + 2] + this.m_bads[this.m_i + 4];
                this.m_bads[this.m_i + 5] = (this.m_bads[this.m_i + 5] + this.m_bads[this.m_i + 6]) % 360.0f;
                // The countdown drops 0.5..1.2 each step; on reaching zero it restarts at 60..90
                // and each type 1 entry bites: every live spot within 16 pixels on both axes has a
                // 3-in-10 chance to start fading, with particles and sound.
                this.m_bads[this.m_i + 7] = this.m_bads[this.m_i + 7] - bb_random.g_Rnd2(0.5f, 1.2f);
                if(this.m_bads[this.m_i + 7]<0.0f){
                    this.m_bads[this.m_i + 7] = bb_random.g_Rnd2(60.0f, 90.0f);
                    if(this.m_bads[this.m_i]==1.0f){
                        this.m_e = 0;
                        while(this.m_e<=this.m_MaxSpots){
                            this.m_u = this.m_e*10;
                            if(this.m_obj[this.m_u]==1.0f){
                                this.m_dx = this.m_bads[this.m_i + 1] - this.m_obj[this.m_u + 1];
                                this.m_dy = this.m_bads[this.m_i + 2] - this.m_obj[this.m_u + 2];
                                if(bb_math.g_Abs2(this.m_dx)<16.0f && bb_math.g_Abs2(this.m_dy)<16.0f){
                                    if(bb_random.g_Rnd2(0.0f, 10.0f)<3.0f){
                                        this.m_obj[this.m_u] = 2.0f;
                                        this.m_SFXA = this.m_SFXA + 1;
                                        this.m_SFXC = 1;
                                        this.m_obj[this.m_u + 4] = 0.5f;
                                        int t_e = 0;
                                        while(t_e<=8){
                                            p_ThrowParticle(this.m_obj[this.m_u + 1], this.m_obj[this.m_u + 2], 4, p_Rand(1.0f, 8.0f), bb_random.g_Rnd2(0.0f, 360.0f), bb_random.g_Rnd2(2.0f, 5.0f));
                                            t_e = t_e + 1;
                                        }
                                    }
                                }
                            }
                            this.m_e = this.m_e + 1;
                        }
                    }
                }
                this.m_dx = this.m_bads[this.m_i + 1] - this.m_scrx;
                this.m_dy = this.m_bads[this.m_i + 2] - this.m_scry;
                if(this.m_dx > -128 && this.m_dy > -128 && this.m_dx < bb_.g_jscrw+128 && this.m_dy < bb_.g_jscrh+128){
                    // Frame 0 normally, stepping to 6 as the countdown falls under 20, 16, 12, 8,
                    // 6 and 3; countdown 10 shows frame 3, so the frames warn of the next bite.
                    if(this.m_bads[this.m_i]==1.0f){
                        this.m_s = 0;
                        if(this.m_bads[this.m_i + 7]<20.0f){
                            this.m_s = 1;
                        }
                        if(this.m_bads[this.m_i + 7]<16.0f){
                            this.m_s = 2;
                        }
                        if(this.m_bads[this.m_i + 7]<12.0f){
                            this.m_s = 3;
                        }
                        if(this.m_bads[this.m_i + 7]<8.0f){
                            this.m_s = 4;
                        }
                        if(this.m_bads[this.m_i + 7]<6.0f){
                            this.m_s = 5;
                        }
                        if(this.m_bads[this.m_i + 7]<3.0f){
                            this.m_s = 6;
                        }
                    }
                    p_SetRot(this.m_bads[this.m_i + 5]);
                    p_DrawImg(4, this.m_dx, this.m_dy, 7.0f);
                    p_DrawImg(4, this.m_dx, this.m_dy, this.m_s);
                }
            }
            this.m_n = this.m_n+1;
        }
        // Collectibles left; read by the home ring on the next step and by p_LevelComplete.
        this.m_plr[93] = t_totleft;
        p_ResetDraw();
        int t_alive = 0;
        this.m_n = 0;
        while(this.m_n<=this.m_MaxSpots){
            this.m_i = this.m_n*10;
            // The spot is counted alive before the off-screen check, so a spot removed there
            // still counts for this call.
            if(this.m_obj[this.m_i]==1.0f){
                t_alive = t_alive+1;
                // Counts down the push cooldown set by the arms.
                if(this.m_obj[this.m_i + 8]>0.0f){
                    this.m_obj[this.m_i + 8] = this.m_obj[this.m_i + 8] - 1.0f;
                }
                // About one step in fifteen, a spot picks a new target within 16 pixels of the
                // player.
                if(bb_random.g_Rnd2(0.0f, 60.0f)<4.0f){
                    this.m_obj[this.m_i + 3] = this.m_plr[1] + bb_random.g_Rnd2(-16.0f, 16.0f);
                    this.m_obj[this.m_i + 4] = this.m_plr[2] + bb_random.g_Rnd2(-16.0f, 16.0f);
                }
                this.m_dx = this.m_obj[this.m_i + 3] - this.m_obj[this.m_i + 1];
                this.m_dy = this.m_obj[this.m_i + 4] - this.m_obj[this.m_i + 2];
                // atan2(dx,dy) gives 0 degrees toward larger y; turning is limited to 6 degrees
                // per step.
                this.m_obj[this.m_i + 6] = (float)(Math.atan2(this.m_dx, this.m_dy) * bb_std_lang.R2D);
                this.m_d = m_WhichWayDoIGo(this.m_obj[this.m_i + 5], this.m_obj[this.m_i + 6], 0, 359);
                if(this.m_d<-6){
                    this.m_d = -6;
                }
                if(this.m_d>6){
                    this.m_d = 6;
                }
                this.m_obj[this.m_i + 5] = this.m_obj[this.m_i + 5] + this.m_d;
                // Each axis moves 0.5..1.5 pixels toward the target and snaps once within 1.
                if(this.m_obj[this.m_i + 3]>this.m_obj[this.m_i + 1]){
                    this.m_obj[this.m_i + 1] = this.m_obj[this.m_i + 1] + bb_random.g_Rnd2(0.5f, 1.5f);
                }
                if(this.m_obj[this.m_i + 4]>this.m_obj[this.m_i + 2]){
                    this.m_obj[this.m_i + 2] = this.m_obj[this.m_i + 2] + bb_random.g_Rnd2(0.5f, 1.5f);
                }
                if(this.m_obj[this.m_i + 3]<this.m_obj[this.m_i + 1]){
                    this.m_obj[this.m_i + 1] = this.m_obj[this.m_i + 1] - bb_random.g_Rnd2(0.5f, 1.5f);
                }
                if(this.m_obj[this.m_i + 4]<this.m_obj[this.m_i + 2]){
                    this.m_obj[this.m_i + 2] = this.m_obj[this.m_i + 2] - bb_random.g_Rnd2(0.5f, 1.5f);
                }
                if(bb_math.g_Abs2(this.m_obj[this.m_i + 1] - this.m_obj[this.m_i + 3])<1.0f){
                    this.m_obj[this.m_i + 1] = this.m_obj[this.m_i + 3];
                }
                if(bb_math.g_Abs2(this.m_obj[this.m_i + 2] - this.m_obj[this.m_i + 4])<1.0f){
                    this.m_obj[this.m_i + 2] = this.m_obj[this.m_i + 4];
                }
                // Clears the moved flag so the arms can move the spot again next step.
                this.m_obj[this.m_i + 9] = 0.0f;
                this.m_dx = this.m_obj[this.m_i + 1] - this.m_scrx;
                this.m_dy = this.m_obj[this.m_i + 2] - this.m_scry;
                // Spots more than 256 pixels off screen are removed.
                if(this.m_dx < -256 || this.m_dy < -256 || this.m_dx > bb_.g_jscrw+256 || this.m_dy > bb_.g_jscrh+256){
                    this.m_obj[this.m_i] = 0.0f;
                }
                this.m_J_A = 1.0f;
                this.m_J_Rot = this.m_obj[this.m_i + 5];
                this.m_J_Scale_X = 0.65f;
                this.m_J_Scale_Y = 0.5f;
                // Walk animation cycles frames 8..13 every 120 ms, offset per spot so they are not
                // in step.
                this.m_t = (this.m_n*17+bb_app.g_Millisecs())/120%6+8;
                p_DrawImg(2, this.m_dx, this.m_dy, this.m_t);
                this.m_J_Scale_X = 0.5f;
                p_DrawImg(2, this.m_dx, this.m_dy, this.m_n % 8);
                // A spot not marked inside an active disc in pass 0 dies: it starts fading at
                // alpha 0.5 with particles and a sound. The mark is then cleared for the next
                // step.
                if(this.m_obj[this.m_i + 7]==0.0f && this.m_obj[this.m_i]==1.0f){
                    this.m_obj[this.m_i] = 2.0f;
                    this.m_obj[this.m_i + 4] = 0.5f;
                    this.m_e = 0;
                    while(this.m_e<=8){
                        p_ThrowParticle(this.m_dx + this.m_scrx, this.m_dy + this.m_scry, 4, p_Rand(1.0f, 8.0f), bb_random.g_Rnd2(0.0f, 360.0f), bb_random.g_Rnd2(2.0f, 5.0f));
                        this.m_e = this.m_e + 1;
                    }
                    this.m_SFXA = this.m_SFXA + 1;
                }
                this.m_obj[this.m_i + 7] = 0.0f;
            }
            // Fading spots float up 0.25..0.75 pixels per step with a sideways wobble, lose
            // 0.002..0.004 alpha per step (about 125..250 steps from 0.5) and free their slot
            // below 0.001.
            if(this.m_obj[this.m_i]==2.0f){
                this.m_obj[this.m_i + 2] = this.m_obj[this.m_i + 2] - bb_random.g_Rnd2(0.25f, 0.75f);
                this.m_obj[this.m_i + 1] = this.m_obj[this.m_i + 1] + (float)Math.sin(((bb_app.g_Millisecs()/4 + this.m_n * 13) * bb_std_lang.D2R)) * 0.5f;
                this.m_J_Scale_X = 0.5f;
                this.m_J_Scale_Y = 0.5f;
                this.m_J_Rot = this.m_obj[this.m_i + 5];
                this.m_J_A = this.m_obj[this.m_i + 4];
                this.m_dx = this.m_obj[this.m_i + 1] - this.m_scrx;
                this.m_dy = this.m_obj[this.m_i + 2] - this.m_scry;
                p_DrawImg(2, this.m_dx, this.m_dy, this.m_n % 8);
                this.m_obj[this.m_i + 4] = this.m_obj[this.m_i + 4] - bb_random.g_Rnd2(0.002f, 0.004f);
                if(this.m_obj[this.m_i + 4]<0.001f){
                    this.m_obj[this.m_i] = 0.0f;
                }
            }
            this.m_n = this.m_n+1;
        }
        p_ResetDraw();
        // The player is drawn as two parts 6 pixels either side of the centre: the rear turned to
        // m_plr[15], the front to m_plr[5].
        this.m_t = (bb_app.g_Millisecs()/70)%6+8;
        this.m_dx = this.m_plr[1] - this.m_scrx + (float)Math.sin((this.m_plr[5] + 180.0f) * bb_std_lang.D2R) * 6;
        this.m_dy = this.m_plr[2] - this.m_scry - (float)Math.cos((this.m_plr[5] + 180.0f) * bb_std_lang.D2R) * 6;
        p_SetRot(this.m_plr[15]);
        p_DrawImg(2, this.m_dx, this.m_dy, 15.0f);
        this.m_dx = this.m_plr[1] - this.m_scrx + (float)Math.sin((this.m_plr[5]) * bb_std_lang.D2R) * 6;
        this.m_dy = this.m_plr[2] - this.m_scry - (float)Math.cos((this.m_plr[5]) * bb_std_lang.D2R) * 6;
        p_SetRot(this.m_plr[5]);
        p_DrawImg(2, this.m_dx, this.m_dy, 14.0f);
        // Steering adds a quarter of the control value to velocity each step, clamped to ±2.
        this.m_plr[3] = this.m_plr[3]+this.m_ControlX*0.25f;
        this.m_plr[4] = this.m_plr[4]+this.m_ControlY*0.25f;
        float t_spd = 2.0f;
        float t_flow = 0.1f;
        if(this.m_plr[3]<-t_spd){
            this.m_plr[3] = -t_spd;
        }
        if(this.m_plr[3]>t_spd){
            this.m_plr[3] = t_spd;
        }
        if(this.m_plr[4]<-t_spd){
            this.m_plr[4] = -t_spd;
        }
        if(this.m_plr[4]>t_spd){
            this.m_plr[4] = t_spd;
        }
        // While the game runs, velocity moves the target and the position closes a third of the
        // gap to it each step; shoves added to the target by the arms are eased in the same way.
        if(this.m_EndofGame==0){
            this.m_plr[11] = this.m_plr[11] + this.m_plr[3];
            this.m_plr[12] = this.m_plr[12] + this.m_plr[4];
            this.m_plr[1] = this.m_plr[1] - (this.m_plr[1] - this.m_plr[11])/3.0f;
            this.m_plr[2] = this.m_plr[2] - (this.m_plr[2] - this.m_plr[12])/3.0f;
        }
        // The heading aim only updates when moving faster than 0.1; atan2(vx,-vy) gives 0 degrees
        // toward smaller y. The front turns up to 6 degrees per step and the rear up to 4, so the
        // rear lags.
        if(bb_math.g_Abs2(this.m_plr[3])>t_flow || bb_math.g_Abs2(this.m_plr[4])>t_flow){
            this.m_plr[6] = (float)(Math.atan2(this.m_plr[3], -this.m_plr[4]) * bb_std_lang.R2D);
            this.m_plr[16] = this.m_plr[6];
        }
        this.m_d = m_WhichWayDoIGo(this.m_plr[5], this.m_plr[6], 0, 359);
        if(this.m_d>6){
            this.m_d = 6;
        }
        if(this.m_d<-6){
            this.m_d = -6;
        }
        this.m_plr[5] = this.m_plr[5] + this.m_d;
        this.m_d = m_WhichWayDoIGo(this.m_plr[15], this.m_plr[16], 0, 359);
        if(this.m_d>4){
            this.m_d = 4;
        }
        if(this.m_d<-4){
            this.m_d = -4;
        }
        this.m_plr[15] = this.m_plr[15] + this.m_d;
        // With steering under 0.25 on an axis, that velocity loses 0.1 per step until it reaches
        // 0.
        if(bb_math.g_Abs2(this.m_ControlX)<0.25f){
            if(this.m_plr[3]<0.0f){
                this.m_plr[3] = this.m_plr[3]+t_flow;
                if(this.m_plr[3]>0.0f){
                    this.m_plr[3] = 0.0f;
                }
            }
            if(this.m_plr[3]>0.0f){
                this.m_plr[3] = this.m_plr[3]-t_flow;
                if(this.m_plr[3]<0.0f){
                    this.m_plr[3] = 0.0f;
                }
            }
        }
        if(bb_math.g_Abs2(this.m_ControlY)<0.25f){
            if(this.m_plr[4]>0.0f){
                this.m_plr[4] = this.m_plr[4]-t_flow;
                if(this.m_plr[4]<0.0f){
                    this.m_plr[4] = 0.0f;
                }
            }
            if(this.m_plr[4]<0.0f){
                this.m_plr[4] = this.m_plr[4]+t_flow;
                if(this.m_plr[4]>0.0f){
                    this.m_plr[4] = 0.0f;
                }
            }
        }
        // The camera aims to centre the player. The easing at the top of p_Game follows this on
        // the next call.
        this.m_aimx = this.m_plr[1] - bb_.g_jscrw/2.0f;
        this.m_aimy = this.m_plr[2] - bb_.g_jscrh/2.0f;
        // Particles are drawn after the player, so they appear on top.
        p_DoParticles(1.0f);
        // No live spots ends the game with reason 8.
        if(t_alive==0){
            this.m_EndofGame = 1;
            this.m_EndReason = 8;
        }
        // The timer stops once the home ring is full; running out ends with reason 7.
        if(this.m_plr[94]<64.0f){
            this.m_TimeLeft = this.m_TimeLeft-1;
        }
        if(this.m_TimeLeft<0){
            this.m_EndofGame = 1;
            this.m_EndReason = 7;
        }
        // Shown time is steps divided by 42; the starting 6310 shows as 150.
        this.m_t = this.m_TimeLeft/42;
        if(this.m_t<0){
            this.m_t = 0;
        }
        p_SetSize(3.0f, -3717.0f);
        p_Text(bb_.g_jscrw-32.0f, 32.0f, String.valueOf(this.m_t),1.0f, 1.0f,0);
        if(this.m_ScreenshotMode==0){
            p_SetSize(3.0f, -3717.0f);
            // Percentage of spots alive, 0..100.
            this.m_s = t_alive * 100 / (this.m_MaxSpots+1);
            if(this.m_s>100){
                this.m_s = 100;
            }
            if(this.m_s<0){
                this.m_s = 0;
            }
        }
        // Resets the shown score so p_LevelComplete counts up from 0.
        this.m_ShowScore = 0;
        return 0;
    }
	/**
	 * Runs in place of p_Game once the home ring is full. It grades the score (below 25, 25, 60,
	 * 90), tints the background, which darkens as m_plr[128] rises, sends spots near home upward
	 * to be scored, and ends the game when the fade reaches 130.
	 */
	public final int p_LevelComplete(){
		m_c=0;
		if(m_Score>=m_PassThreshold){
			m_c=1;
		}
		if(m_Score>=60){
			m_c=2;
		}
		if(m_Score>=90){
			m_c=3;
		}
		if(m_c==0){
			p_DoBG((int)(220.0f-m_plr[128]),(int)(150.0f-m_plr[128]),(int)(150.0f-m_plr[128]),-123.0f);
			m_EndReason=2;
		}else if(m_c==1){
			p_DoBG((int)(150.0f-m_plr[128]),(int)(220.0f-m_plr[128]),(int)(150.0f-m_plr[128]),-123.0f);
			m_EndReason=3;
		}else if(m_c==2){
			p_DoBG((int)(200.0f-m_plr[128]),(int)(220.0f-m_plr[128]),(int)(150.0f-m_plr[128]),-123.0f);
			m_EndReason=3;
		}else if(m_c==3){
			p_DoBG((int)(250.0f-m_plr[128]),(int)(250.0f-m_plr[128]),(int)(150.0f-m_plr[128]),-123.0f);
			m_EndReason=4;
		}
		// Camera, stars and steering keep updating so the scene stays live while scoring.
		m_dx=(m_scrx-m_aimx)/8.0f;
		m_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=m_dx;
		m_scry-=m_dy;
		p_DoStars(m_dx,m_dy);
		p_AnalogueControl();
		// The last spinner is the home disc, drawn at full ring size.
		m_i=(m_LevLong-1)*10;
		float baseX=m_spin[m_i+1]-m_scrx;
		float baseY=m_spin[m_i+2]-m_scry;
		for(float k=4.0f;k>=0.0f;k+=-1.0f){
			p_SetCol(255.0f,255.0f,255.0f,0.3f);
			if(m_plr[93]>0.0f){
				p_SetCol(0.0f,0.0f,0.0f,0.1f);
			}
			if(k%2.0f==0.0f && m_plr[93]==0.0f){
				if(m_plr[90]==1.0f){
					p_SetCol(90.0f,0.0f,0.0f,0.5f);
				}else if(m_plr[90]==2.0f){
					p_SetCol(90.0f,40.0f,0.0f,0.5f);
				}else if(m_plr[90]==3.0f){
					p_SetCol(90.0f,90.0f,0.0f,0.5f);
				}else if(m_plr[90]==4.0f){
					p_SetCol(0.0f,90.0f,0.0f,0.5f);
				}else if(m_plr[90]==5.0f){
					p_SetCol(0.0f,90.0f,90.0f,0.5f);
				}else if(m_plr[90]==6.0f){
					p_SetCol(0.0f,0.0f,90.0f,0.5f);
				}else if(m_plr[90]==7.0f){
					p_SetCol(40.0f,0.0f,90.0f,0.5f);
				}else if(m_plr[90]==8.0f){
					p_SetCol(90.0f,0.0f,40.0f,0.5f);
				}else{
					p_SetCol(0.0f,0.0f,0.0f,0.5f);
				}
			}
			m_plr[94]=64.0f;
			p_SetSize(0.0078125f*(m_plr[94]*(k/2.0f+1.0f)),-3717.0f);
			p_DrawImg(9,baseX,baseY,0.0f);
			p_SetSize(1.0f,-3717.0f);
		}
		int scorevalue=1;
		// Each scored spot is worth 1 of 100 spots or 20 of 5 on level 1, so the maximum is 100
		// either way.
		if(m_MaxSpots==4){
			scorevalue=20;
		}
		p_ResetDraw();
		m_n=0;
		while(m_n<=m_MaxSpots){
			m_i=m_n*10;
			if(m_obj[m_i]==1.0f || m_obj[m_i]==3.0f){
				// On the first call only, spots stop steering and those within 192 pixels of home
				// switch to state 3; slot 4 then serves as vertical speed.
				if(m_plr[128]==0.0f){
					m_obj[m_i+3]=0.0f;
					m_obj[m_i+4]=0.0f;
					m_dx=baseX-(m_obj[m_i+1]-m_scrx);
					m_dy=baseY-(m_obj[m_i+2]-m_scry);
					float dist=(float)Math.sqrt(m_dx*m_dx+m_dy*m_dy);
					if(m_obj[m_i]==1.0f && dist<192.0f){
						m_obj[m_i]=3.0f;
					}
				}
				if(m_obj[m_i]==1.0f || m_obj[m_i]==3.0f){
					// State 3 spots accelerate upward, state 1 spots fall; only a spot that passes
					// 64 pixels above the top edge is scored and removed.
					if(m_obj[m_i]==3.0f){
						m_obj[m_i+4]=m_obj[m_i+4]-bb_random.g_Rnd2(0.15f,0.5f);
					}
					if(m_obj[m_i]==1.0f){
						m_obj[m_i+4]=m_obj[m_i+4]+bb_random.g_Rnd2(0.15f,0.4f);
					}
					m_obj[m_i+2]=m_obj[m_i+2]+m_obj[m_i+4];
					m_dx=m_obj[m_i+1]-m_scrx;
					m_dy=m_obj[m_i+2]-m_scry;
					if(m_dy<-64.0f){
						m_obj[m_i]=0.0f;
						m_SFXB++;
						m_Score+=scorevalue;
					}
					m_J_A=1.0f;
					m_J_Rot=m_obj[m_i+5];
					m_J_Scale_X=0.65f;
					m_J_Scale_Y=0.5f;
					m_t=(m_n*17+bb_app.g_Millisecs())/120%6+8;
					p_DrawImg(2,m_dx,m_dy,m_t);
					m_J_Scale_X=0.5f;
					p_DrawImg(2,m_dx,m_dy,m_n%8);
				}
			}
			m_n++;
		}
		p_ResetDraw();
		p_SetSize(6.0f,-3717.0f);
		if(m_Score<0){
			m_Score=0;
		}
		if(m_Score>100){
			m_Score=100;
		}
		// Shown score closes a sixth of the gap and snaps within 6: from 0 toward 60 it goes 10
		// then 18.
		m_ShowScore=(int)(m_ShowScore-(m_ShowScore-m_Score)/6.0f);
		if(bb_math.g_Abs(m_ShowScore-m_Score)<6){
			m_ShowScore=m_Score;
		}
		p_Text(baseX,baseY,String.valueOf(m_ShowScore),1.0f,1.0f,0);
		// The fade rises 0.75 per call, reaching 130 after 174 calls and setting m_EndofGame.
		m_plr[128]=m_plr[128]+0.75f;
		if(m_plr[128]>130.0f){
			m_plr[128]=130.0f;
			m_EndofGame=1;
		}
		p_ResetDraw();
		return 0;
	}
	public final int p_Button(int t_fi,float t_fx,float t_fy,int t_ff){
		p_DrawImg(t_fi,t_fx,t_fy,t_ff);
		m_o=0;
		for(int t_fn=0;t_fn<=9;t_fn++){
			// Hit box is the image size from m_imgd (width at t_fi*3, height at t_fi*3+1) times
			// retina factor and current scale; any of the 10 touch points counts, but only while
			// m_mdAll is set.
			if(m_tx[t_fn]>t_fx-m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f && m_tx[t_fn]<m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f+t_fx && m_ty[t_fn]>t_fy-m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f && m_ty[t_fn]<m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f+t_fy){
				if(m_mdAll>0){
					m_o=1;
				}
			}
		}
		// The result is also left in m_o.
		return m_o;
	}
	// Queues a line entry (marker -3715) into the sprite buffer
	public final int p_Line(float t_x1,float t_y1,float t_x2,float t_y2){
		// Queues a line with kind -3715; slots 4 and 5 hold the end point rather than a size.
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3715.0f;
			m_sprt[m_sprtup+1]=t_x1;
			m_sprt[m_sprtup+2]=t_y1;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_x2;
			m_sprt[m_sprtup+5]=t_y2;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
	/**
	 * Pause overlay: a darkening layer, a key-tweakable trace pattern, the Ouya overscan slider,
	 * and resume, quit and options buttons that slide in with m_PausedIn.
	 */
	public final int p_PauseMenu(){
		// All -123 keeps the background colours and starts a new frame.
		p_DoBG(-123,-123,-123,-123.0f);
		p_ResetDraw();
		p_SetCol(0.0f,0.0f,0.0f,bb_math.g_Abs(m_PausedIn)/(bb_.g_jscrh*0.8f));
		p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
		// Slides 24 pixels per frame toward half the screen height or back to -64; once below -32
		// while leaving, pause ends. From -64 going out that takes two frames.
		if(m_PausedMove==1 && m_PausedIn<bb_.g_jscrh/2.0f){
			m_PausedIn+=24;
		}
		if(m_PausedMove==-1 && m_PausedIn>-64){
			m_PausedIn-=24;
		}
		if(m_PausedMove==-1 && m_PausedIn<-32){
			m_Paused=0;
		}
		p_ResetDraw();
		// The trace point runs on a circle of radius r minus the wave size, plus a small circle of
		// that size turning m_PausePulse degrees per frame; up and down change the size within
		// 0..r, left and right the speed within 0..128.
		float cx=bb_.g_jscrw/2.0f+96.0f;
		float cy=bb_.g_jscrh/2.0f;
		float r=bb_.g_jscrh*0.45f;
		if((bb_.g_jscrw-96.0f)*0.45f<r){
			r=(bb_.g_jscrw-96.0f)*0.45f;
		}
		m_PauseRot=(m_PauseRot+1.0f)%360.0f;
		m_PauseRotB=(m_PauseRotB+m_PausePulse)%360.0f;
		m_PauseRotC=(m_PauseRotC+1.5f)%360.0f;
		cx+=(float)Math.sin(m_PauseRot*bb_std_lang.D2R)*(r-m_PauseWave);
		cy-=(float)Math.cos(m_PauseRot*bb_std_lang.D2R)*(r-m_PauseWave);
		cx+=(float)Math.sin(m_PauseRotB*bb_std_lang.D2R)*m_PauseWave;
		cy-=(float)Math.cos(m_PauseRotB*bb_std_lang.D2R)*m_PauseWave;
		if(p_PlayKeyAll(0,1)!=0){
			m_PauseWave-=1.0f;
		}
		if(p_PlayKeyAll(8,1)!=0){
			m_PauseWave+=1.0f;
		}
		if(m_PauseWave<0.0f){
			m_PauseWave=0.0f;
		}
		if(m_PauseWave>r){
			m_PauseWave=r;
		}
		if(p_PlayKeyAll(3,1)!=0){
			m_PausePulse-=0.25f;
		}
		if(p_PlayKeyAll(5,1)!=0){
			m_PausePulse+=0.25f;
		}
		if(m_PausePulse<0.0f){
			m_PausePulse=0.0f;
		}
		if(m_PausePulse>128.0f){
			m_PausePulse=128.0f;
		}
		p_SetCol(100.0f,255.0f,100.0f,0.8f);
		p_Text(bb_.g_jscrw-8.0f,bb_.g_jscrh-8.0f,String.valueOf((int)m_PauseWave)+":"+String.valueOf((int)m_PausePulse),2.0f,2.0f,0);
		// Adds the newest point at the end of the trail and shifts every pair one place earlier,
		// drawing a doubled line per segment in shifting colours.
		m_PauseBit[202]=cx;
		m_PauseBit[203]=cy;
		m_n=0;
		while(m_n<=100){
			m_r=(int)(m_n+(float)Math.sin((m_PauseRotC+m_n*2)*bb_std_lang.D2R)*m_n);
			if(m_r<0){
				m_r=0;
			}
			if(m_r>255){
				m_r=255;
			}
			m_g=(int)(m_n+(float)Math.cos((m_PauseRotC+m_n*2)*bb_std_lang.D2R)*m_n);
			if(m_g<0){
				m_g=0;
			}
			if(m_g>255){
				m_g=255;
			}
			m_b=(int)(m_n-(float)Math.cos((m_PauseRotC+m_n*2)*bb_std_lang.D2R)*m_n);
			if(m_b<0){
				m_b=0;
			}
			if(m_b>255){
				m_b=255;
			}
			p_SetCol(m_r,m_g,m_b,1.0f);
			p_Line(m_PauseBit[m_n*2],m_PauseBit[m_n*2+1],m_PauseBit[m_n*2+2],m_PauseBit[m_n*2+3]);
			p_Line(m_PauseBit[m_n*2]-0.5f,m_PauseBit[m_n*2+1]-0.5f,m_PauseBit[m_n*2+2]-0.5f,m_PauseBit[m_n*2+3]-0.5f);
			m_PauseBit[m_n*2]=m_PauseBit[m_n*2+2];
			m_PauseBit[m_n*2+1]=m_PauseBit[m_n*2+3];
			m_n++;
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(4.0f,-3717.0f);
		p_Text(96.0f+bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,"PAUSED",1.0f,1.0f,0);
		p_ResetDraw();
		// A tap on the slider toggles overscan: above 1 becomes 1, below 32 becomes 96, both
		// tested on the old value, so 64 becomes 1, 1 becomes 96 and 16 becomes 96. Buttons 14 and
		// 15 step by 16 within 1..96, and the knob moves 2.67 pixels per unit so 96 reaches the
		// bar's end.
		if(bb_.g_isOuya==1){
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,m_PausedIn-150,"\u00acU <      Overscan      > \u00acO",1.0f,1.0f,0);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,m_PausedIn-154,256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			p_Rect(bb_.g_jscrw/2.0f-132.0f+m_Set[14]*2.67f,m_PausedIn-158,8.0f,16.0f);
			if(p_MouseIn_Centered(bb_.g_jscrw/2.0f,m_PausedIn-158,256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			if(p_PlayKeyAll(14,1)!=0 && m_kdis==0 && m_Set[14]>0){
				m_Set[14]=m_Set[14]-16;
				m_kdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_kdis==0 && m_Set[14]<96){
				m_Set[14]=m_Set[14]+16;
				m_kdis=1;
			}
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=m_Set[14];
		}
		// Button x positions slide in from the left as the overlay opens; portrait layouts move
		// quit and options to the overlay's edge.
		float diffy=bb_.g_jscrh/2.0f-m_PausedIn;
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(64.0f-diffy);
		m_y=196;
		// Resume keeps m_Paused at 1 and slides the overlay out; pause ends when it has gone.
		if(p_Button(97,m_x,m_y,3)!=0 && m_mdis==0){
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		// The focused button is drawn larger and highlighted; up and down move the focus.
		if(m_PausedMenu==0){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,m_x,m_y,6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=1;
				m_PausedMove=-1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(0,1)!=0 && m_kdis==0){
				m_PausedMenu=-1;
				m_kdis=1;
				p_PlaySFX(99,0.8f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(8,1)!=0 && m_kdis==0){
				m_PausedMenu=1;
				m_kdis=1;
				p_PlaySFX(99,1.2f,0.5f,0.0f);
			}
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(64.0f-diffy);
		m_y=96;
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f-96.0f);
			m_y=m_PausedIn-96;
		}
		// Quit ends the game with reason -1 and drops the overlay at once, so the game-over
		// overlay follows.
		if(p_Button(97,m_x,m_y,1)!=0 && m_mdis==0){
			m_Paused=0;
			m_PausedMove=-1;
			m_PausedIn=-64;
			m_EndofGame=1;
			m_EndReason=-1;
			m_mdis=1;
			p_PlaySFX(98,0.5f,0.5f,0.0f);
		}
		if(m_PausedMenu==-1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,m_x,m_y,6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=0;
				m_PausedMove=-1;
				m_PausedIn=-64;
				m_EndofGame=1;
				m_EndReason=-1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(98,0.5f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(8,1)!=0 && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(99,0.8f,0.5f,0.0f);
			}
		}
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(64.0f-diffy);
		m_y=296;
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f+96.0f);
			m_y=m_PausedIn-96;
		}
		// The cog only turns while options are closed.
		if(m_OptionsOn==0){
			m_CogSpin+=0.2f;
		}
		p_SetRot(0.0f-m_CogSpin*0.66f);
		p_DrawImg(95,m_x,m_y,8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,m_x,m_y,9.0f);
		if(p_Button(95,m_x,m_y,10)!=0 && m_mdis==0){
			m_OptionsOn=1;
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_PausedMenu==1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,m_x,m_y,6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_OptionsOn=1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(0,1)!=0 && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(99,0.8f,0.5f,0.0f);
			}
		}
		// Back closes the overlay the same way as resume.
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		return 0;
	}
	public final int p_LoadGame()
	{
		// Sets play mode first, then clears all game state before p_GetLevel fills it for
		// m_GameType.
		this.m_GameMode=10;
		this.p_FlushGame();
		this.p_GetLevel(this.m_GameType);
		return 0;
	}
	public final int p_InGame()
	{
		// Runs after each game step to add the pause button and overlay; resetting m_MenuIn makes
		// the menu slide in again after the game.
		this.p_ResetDraw();
		this.m_MenuIn=-32;
		// && binds tighter than ||: back pauses anywhere, and button 13 pauses only when
		// bb_.g_isOuya is 1.
		if(this.p_PlayKeyAll(99,1)!=0 || this.p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1)
		{
			if(this.m_Paused==0 && this.m_kdis==0)
			{
				this.m_kdis=1;
				this.m_Paused=1;
				this.m_PausedMove=1;
				this.m_PausedMenu=0;
				this.p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
		}
		if(this.m_ScreenshotMode==0)
		{
			// The pause button is faint unless play was started by touch.
			if(this.m_KeyPadMouse!=2)
			{
				this.p_Alpha(0.2f);
			}
			if(this.p_Button(97,16.0f,16.0f,0)!=0)
			{
				if(this.m_Paused==0)
				{
					this.m_Paused=1;
					this.m_PausedMove=1;
					this.m_mdis=1;
					this.m_PausedMenu=0;
					this.p_PlaySFX(98,1.0f,0.5f,0.0f);
				}
			}
			this.p_Alpha(1.0f);
		}
		// The overlay is queued after the game step, so it appears on top.
		if(this.m_Paused==1)
		{
			this.p_PauseMenu();
		}
		return 0;
	}
	public final int p_ResetObj()
	{
		// Clears all 5100 floats, covering 510 spots.
		for(int t_fn=0;t_fn<=5099;t_fn=t_fn+1){
			this.m_obj[t_fn]=0.0f;
		}
		return 0;
	}
	public final int p_ResetBads()
	{
		// Clears all five million floats; p_FlushGame and p_GetLevel both call it when a level
		// starts.
		for(int t_fn=0;t_fn<=4999999;t_fn=t_fn+1){
			this.m_bads[t_fn]=0.0f;
		}
		return 0;
	}
	public final int p_ResetStars(int t_newfigure)
	{
		// Reseeds from the clock so star layouts vary.
		this.p_SeedRnd(bb_app.g_Millisecs());
		// New counts are accepted only in 1..499, which with ten floats each stays within the
		// 5100-float array.
		if(t_newfigure>0 && t_newfigure<500)
		{
			this.m_MostStars=t_newfigure;
		}
		for(int t_astar=0;t_astar<=this.m_MostStars;t_astar=t_astar+1){
			this.m_Star[t_astar*10+0]=this.p_Rand(0.0f,255.0f);
			this.m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
			this.m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
			this.m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
			this.m_Star[t_astar*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
			this.m_Star[t_astar*10+6]=bb_random.g_Rnd2(-0.5f,0.5f);
		}
		return 0;
	}
	public final int p_ResetParticles(int t_newfigure)
	{
		// Same 1..499 limit as stars.
		if(t_newfigure>0 && t_newfigure<500)
		{
			this.m_MostParticles=t_newfigure;
		}
		for(int t_apart=0;t_apart<=this.m_MostParticles;t_apart=t_apart+1){
			// Clearing slot 0 is enough: a zero type marks the slot free, and p_ThrowParticle
			// writes all ten floats when reusing it.
			this.m_Part[t_apart*10+0]=0.0f;
		}
		return 0;
	}
	public final int p_ResetPlayers()
	{
		// Clears 500 of the 512 player slots.
		for(int t_fn=0;t_fn<=499;t_fn=t_fn+1){
			this.m_plr[t_fn]=0.0f;
		}
		return 0;
	}
	public final int p_FlushGame()
	{
		// Resets play state in dependency order before a level is built; the camera returns to the
		// origin.
		this.p_ResetObj();
		this.p_ResetBads();
		this.p_ResetStars(100);
		this.p_ResetParticles(250);
		this.p_ResetPlayers();
		this.m_Paused=0;
		this.m_Score=0;
		this.m_EndofGame=0;
		this.m_Ending=0;
		this.m_EndReason=0;
		this.m_scrx=0.0f;
		this.m_scry=0.0f;
		this.m_aimx=0.0f;
		this.m_aimy=0.0f;
		return 0;
	}
	public final int p_PlayTune(String t_fname,int t_floop)
	{
		// Only runs with a music stream. "-1" replays the last tune and an empty name does
		// nothing; the file is "sfx/name.ogg". Any playing tune stops first, and the new one
		// starts only in sound mode 1 or 3.
		if(bb_.g_HasMusicStream!=0)
		{
			if(t_fname.compareTo("-1")==0 && this.m_LastTune.compareTo("")!=0)
			{
				t_fname=this.m_LastTune;
			}
			if(t_fname.compareTo("")!=0)
			{
				this.m_LastTune=t_fname;
				t_fname="sfx/"+t_fname;
				t_fname=t_fname+".ogg";
				if(this.m_J_MusicPlaying!=0)
				{
					bb_audio.g_StopMusic();
					this.m_J_MusicPlaying=0;
				}
				if(this.m_J_MusicPlaying==0)
				{
					if(this.m_Set[5]==1 || this.m_Set[5]==3)
					{
						bb_audio.g_PlayMusic(t_fname,t_floop);
						this.m_J_MusicPlaying=1;
					}
				}
			}
		}
		return 0;
	}
	public final int p_GetLevel(int t_flev)
	{
		// Builds the level for t_flev. Spinner count depends on t_flev modulo 6 (8 for remainders
		// 1 and 2, 10, 12, 14, or 11 for remainder 0), and level 1 has 3.
		this.m_plr[94]=16.0f;
		this.p_ResetBads();
		this.m_MaxBads=0;
		this.m_LevLong=8;
		if(t_flev%6==3)
		{
			this.m_LevLong=10;
		}
		if(t_flev%6==4)
		{
			this.m_LevLong=12;
		}
		if(t_flev%6==5)
		{
			this.m_LevLong=14;
		}
		if(t_flev%6==0)
		{
			this.m_LevLong=11;
		}
		if(t_flev==1)
		{
			this.m_LevLong=3;
		}
		// A fixed seed per level makes the layout below identical each time the level is played.
		this.p_SeedRnd(t_flev*37);
		// Picks colour theme 1..9.
		this.m_plr[90]=this.p_Rand(1.0f,9.0f);
		this.m_plr[91]=99.0f;
		this.m_plr[92]=0.0f;
		for(this.m_n=0;this.m_n<=5000;this.m_n=this.m_n+1)
		{
			this.m_spin[this.m_n]=0.0f;
		}
		this.m_plr[1]=0.0f;
		this.m_plr[2]=0.0f;
		// Spots 0..m_MaxSpots all start alive at the origin, on the first disc.
		this.m_MaxSpots=99;
		if(t_flev==1)
		{
			this.m_MaxSpots=4;
		}
		for(this.m_n=0;this.m_n<=this.m_MaxSpots;this.m_n=this.m_n+1)
		{
			this.m_obj[this.m_n*10]=1.0f;
			this.m_obj[this.m_n*10+1]=0.0f;
			this.m_obj[this.m_n*10+2]=0.0f;
		}
		this.m_x=0;
		this.m_y=0;
		// The overwritten Rand still advances the seeded generator, so the later layout depends on
		// this call.
		this.m_w=this.p_Rand(4.0f,8.0f);
		this.m_w=10;
		this.m_scale=24;
		for(this.m_n=0;this.m_n<=this.m_LevLong-1;this.m_n=this.m_n+1)
		{
			this.m_i=this.m_n*10;
			// Each spinner: radius m_w*24, 2 arms unless a roll of 1 gives 4 or 3 gives 3, a
			// collectible 72 pixels to one segment short of the rim at a random angle, speed
			// 1.5..3.5 (2.5 on level 1) in a random direction, and a random arm frame.
			this.m_s=(int)(this.p_Rand(2.0f,4.0f)*1.5f);
			this.m_spin[this.m_i]=1.0f;
			this.m_spin[this.m_i+1]=this.m_x;
			this.m_spin[this.m_i+2]=this.m_y;
			this.m_spin[this.m_i+3]=this.m_w*this.m_scale;
			this.m_spin[this.m_i+4]=2.0f;
			this.m_spin[this.m_i+7]=this.p_Rand(0.0f,7.0f);
			this.m_d=(int)bb_random.g_Rnd2(this.m_scale*3,(this.m_w-1)*this.m_scale);
			this.m_a=(int)bb_random.g_Rnd2(0.0f,360.0f);
			this.m_spin[this.m_i+8]=this.m_x+(float)Math.sin(this.m_a*bb_std_lang.D2R)*this.m_d;
			this.m_spin[this.m_i+9]=this.m_y-(float)Math.cos(this.m_a*bb_std_lang.D2R)*this.m_d;
			this.m_u=this.p_Rand(1.0f,3.0f);
			if(this.m_u==1)
			{
				this.m_spin[this.m_i+4]=4.0f;
			}
			if(this.m_u==3)
			{
				this.m_spin[this.m_i+4]=3.0f;
			}
			this.m_spin[this.m_i+5]=this.p_Rand(0.0f,360.0f);
			this.m_spin[this.m_i+6]=bb_random.g_Rnd2(1.5f,3.5f);
			if(t_flev==1)
			{
				this.m_spin[this.m_i+6]=2.5f;
			}
			if(bb_random.g_Rnd2(0.0f,10.0f)<5.0f)
			{
				this.m_spin[this.m_i+6]=-this.m_spin[this.m_i+6];
			}
			// Next radius is 4..8 segments, except that the home disc after the second-to-last
			// gets 10, radius 240.
			this.m_v=this.p_Rand(4.0f,8.0f);
			if(this.m_n==this.m_LevLong-2)
			{
				this.m_v=10;
			}
			// Centres are the two radii apart minus two segments, so neighbouring discs overlap by
			// 48 pixels; radius 240 and 144 gives 336.
			float t_dist=this.m_v*this.m_scale+this.m_w*this.m_scale-this.m_scale*2;
			// Only inner segments get an entry, so m_MaxBads ends at m_LevLong-2. m_MaxBads is
			// raised before use, so entry 0 of m_bads is never written here.
			if(this.m_n>0 && this.m_n<this.m_LevLong-1)
			{
				this.m_MaxBads=this.m_MaxBads+1;
				int t_pb=this.m_MaxBads*10;
				this.m_bads[t_pb]=1.0f;
				this.m_bads[t_pb+1]=this.m_x;
				this.m_bads[t_pb+2]=this.m_y;
				this.m_bads[t_pb+3]=0.0f;
				this.m_bads[t_pb+4]=0.0f;
				this.m_bads[t_pb+5]=bb_random.g_Rnd2(0.0f,360.0f);
				this.m_bads[t_pb+6]=bb_random.g_Rnd2(1.0f,3.0f);
				if(bb_random.g_Rnd2(0.0f,100.0f)<50.0f)
				{
					this.m_bads[t_pb+6]=-bb_random.g_Rnd2(1.0f,3.0f);
				}
				this.m_bads[t_pb+7]=60.0f;
				this.m_bads[t_pb+8]=bb_random.g_Rnd2(1.0f,2.0f);
			}
			// Heading 40..140 degrees from up, so each next disc lies to the right and up to 50
			// degrees above or below.
			float t_a2=this.p_Rand(40.0f,140.0f);
			this.m_x=(int)(this.m_x+(float)Math.sin(bb_std_lang.D2R*t_a2)*t_dist);
			this.m_y=(int)(this.m_y-(float)Math.cos(bb_std_lang.D2R*t_a2)*t_dist);
			this.m_w=this.m_v;
		}
		// Time allowance in steps, shown by p_Game divided by 42.
		this.m_TimeLeft=6310;
		this.p_PlayTune("leviathan",0);
		return 0;
	}
	public final String p_MyNth()
	{
		// Finds the first rank whose best this score equals or beats, leaving the 1-based rank in
		// m_n (0 for none) and returning its ordinal text, or "" for no rank.
		String t_fout="";
		this.m_n=0;
		for(this.m_m=0;this.m_m<=9;this.m_m=this.m_m+1)
		{
			if(this.m_Score>=this.m_High[(this.m_GameType-1)*10+this.m_m])
			{
				if(this.m_n==0)
				{
					this.m_n=this.m_m+1;
				}
			}
		}
		if(this.m_n==1)
		{
			t_fout="1st!";
		}else{
			if(this.m_n==2)
			{
				t_fout="2nd";
			}else{
				if(this.m_n==3)
				{
					t_fout="3rd";
				}else{
					if(this.m_n==4)
					{
						t_fout="4th";
					}else{
						if(this.m_n==5)
						{
							t_fout="5th";
						}else{
							if(this.m_n==6)
							{
								t_fout="6th";
							}else{
								if(this.m_n==7)
								{
									t_fout="7th";
								}else{
									if(this.m_n==8)
									{
										t_fout="8th";
									}else{
										if(this.m_n==9)
										{
											t_fout="9th";
										}else{
											if(this.m_n==10)
											{
												t_fout="10th";
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return t_fout;
	}
	public final int p_StopTune()
	{
		bb_audio.g_StopMusic();
		this.m_J_MusicPlaying=0;
		return 0;
	}
	/**
	 * Draws the game-over overlay while m_Ending is above 0 and moves the counter: up once per
	 * call in play, switching to mode 2 (score filing) at 90 and dropping to 75, then down 2 per
	 * call in menu modes until 0.
	 */
	public final int p_GameOver()
	{
		if(this.m_Ending>0)
		{
			// Sets the menu's key-repeat countdown high and holds both locks so input from play
			// does not act in the menu straight away.
			this.m_plr[21]=240.0f;
			this.m_kdis=1;
			this.m_mdis=1;
			// Darkness grows by 1/40 per call up to 0.7; the bars and words slide in 12 pixels per
			// call up to 0.45 of the screen height.
			float t_floaty=this.m_Ending/40.0f;
			if(t_floaty>0.7f)
			{
				t_floaty=0.7f;
			}
			this.p_SetCol(0.0f,0.0f,0.0f,t_floaty);
			this.p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
			this.m_y=this.m_Ending*12;
			if(this.m_y>bb_.g_jscrh*0.45f)
			{
				this.m_y=(int)(bb_.g_jscrh*0.45f);
			}
			this.p_ResetDraw();
			this.p_SetCol(255.0f,255.0f,0.0f,0.5f);
			this.p_Rect(-1.0f,bb_.g_jscrh*0.45f-8.0f,this.m_y*2,16.0f);
			this.p_SetCol(255.0f,128.0f,0.0f,0.5f);
			this.p_Rect(bb_.g_jscrw-(this.m_y*2),bb_.g_jscrh*0.55f-8.0f,this.m_y*2+1,16.0f);
			this.p_ResetDraw();
			this.p_SetSize(4.0f,-3717.0f);
			this.p_SetCol(255.0f,180.0f,180.0f,1.0f);
			// Headline pair chosen by m_EndReason.
			if(this.m_EndReason==2)
			{
				this.p_Text(bb_.g_jscrw*0.35f,this.m_y,"Level",1.0f,1.0f,0);
				this.p_Text(bb_.g_jscrw*0.65f,bb_.g_jscrh-this.m_y,"Fail",1.0f,1.0f,0);
			}else{
				if(this.m_EndReason==3)
				{
					this.p_Text(bb_.g_jscrw*0.35f,this.m_y,"Level",1.0f,1.0f,0);
					this.p_Text(bb_.g_jscrw*0.65f,bb_.g_jscrh-this.m_y,"Complete",1.0f,1.0f,0);
				}else{
					if(this.m_EndReason==4)
					{
						this.p_Text(bb_.g_jscrw*0.35f,this.m_y,"Awesome",1.0f,1.0f,0);
						this.p_Text(bb_.g_jscrw*0.65f,bb_.g_jscrh-this.m_y,"Result",1.0f,1.0f,0);
					}else{
						if(this.m_EndReason==7)
						{
							this.p_Text(bb_.g_jscrw*0.35f,this.m_y,"Out of",1.0f,1.0f,0);
							this.p_Text(bb_.g_jscrw*0.65f,bb_.g_jscrh-this.m_y,"Time",1.0f,1.0f,0);
						}else{
							if(this.m_EndReason==8)
							{
								this.p_Text(bb_.g_jscrw*0.35f,this.m_y,"Out of",1.0f,1.0f,0);
								this.p_Text(bb_.g_jscrw*0.65f,bb_.g_jscrh-this.m_y,"Bugs",1.0f,1.0f,0);
							}else{
								if(this.m_EndReason==-1)
								{
									this.p_Text(bb_.g_jscrw*0.35f,this.m_y,"Quit",1.0f,1.0f,0);
									this.p_Text(bb_.g_jscrw*0.65f,bb_.g_jscrh-this.m_y,"Game",1.0f,1.0f,0);
								}else{
									this.p_Text(bb_.g_jscrw*0.35f,this.m_y,"GAME",1.0f,1.0f,0);
									this.p_Text(bb_.g_jscrw*0.65f,bb_.g_jscrh-this.m_y,"OVER",1.0f,1.0f,0);
								}
							}
						}
					}
				}
			}
			// p_MyNth leaves the highscore place in m_n
			this.p_MyNth();
			// Called before drawing for its m_n; a rank shows the new-highscore banner. Ranks are
			// compared before p_LoadMenu files the score.
			if(this.m_n>0)
			{
				this.p_SetSize(1.0f,-3717.0f);
				this.p_SetCol(0.0f,125.0f,255.0f,0.5f);
				this.p_Rect(bb_.g_jscrw*0.35f,bb_.g_jscrh-this.m_y/1.5f-16.0f,bb_.g_jscrw*0.3f,32.0f);
				this.p_SetSize(2.0f,-3717.0f);
				this.p_SetCol(100.0f,255.0f,100.0f,1.0f);
				this.p_Text(0.5f*bb_.g_jscrw,bb_.g_jscrh-this.m_y/1.5f,"New Highscore\\n           "+this.p_MyNth(),0.5f,2.0f,0);
			}
		}
		if(this.m_GameMode==10)
		{
			this.m_Ending=this.m_Ending+1;
			if(this.m_Ending==90)
			{
				this.m_GameMode=2;
				this.m_Ending=75;
				// The tune stops when the switch to score filing happens.
				if(bb_.g_HasMusicStream==1)
				{
					this.p_StopTune();
				}
			}
		}
		if(this.m_GameMode<10)
		{
			this.m_Ending=this.m_Ending-2;
			if(this.m_Ending<0)
			{
				this.m_Ending=0;
			}
		}
		return 0;
	}
	/**
	 * Draws a rectangle and hit-tests with a margin of 6 pixels on the left and top and 12 past
	 * the right and bottom.
	 */
	public final int p_Touch(float t_fx,float t_fy,float t_fw,float t_fh)
	{
		this.p_Rect(t_fx,t_fy,t_fw,t_fh);
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(this.m_td[t_fn]!=0)
			{
				if(this.m_tx[t_fn]>t_fx-6.0f && this.m_ty[t_fn]>t_fy-6.0f)
				{
					if(this.m_tx[t_fn]<t_fx+t_fw+12.0f && this.m_ty[t_fn]<t_fy+t_fh+12.0f)
					{
						t_fo=1;
					}
				}
			}
		}
		return t_fo;
	}
    /**
     * Loads one stage of assets per update and draws the loading screen. The tier is recomputed as
     * in p_Reload; after stage 28 the counter is set to 0 and p_BankLoad runs, and since the
     * increment only applies above 0 the loader then stops.
     */
    public final int p_Loader() {
        m_J_Retina = 1;
        m_J_RetinaD = 1.0f;
        if (bb_app.g_DeviceWidth() > 630 || bb_app.g_DeviceHeight() > 630) {
            m_J_Retina = 2;
            m_J_RetinaD = 0.5f;
        }
        if (bb_app.g_DeviceWidth() > 1230 || bb_app.g_DeviceHeight() > 1230) {
            m_J_Retina = 4;
            m_J_RetinaD = 0.25f;
        }
        if (bb_.g_UseHDImages == 0) {
            m_J_Retina = 1;
            m_J_RetinaD = 1.0f;
        }
        // Stage 1 also loads sound 96, which stage 4 plays as the jingle.
        if (m_J_Loader == 1) {
            p_LoadImg(97, "common/icons", 32, 32, 16, 1);
            p_LoadSFX(96);
            p_ReserveImg(81, 2048, 2048);
        } else if (m_J_Loader == 2) {
            p_LoadImg(95, "common/Buttons", 64, 64, 16, 1);
            p_LoadSFX(1);
        } else if (m_J_Loader == 3) {
            p_LoadImg(94, "common/dpad", 32, 32, 16, 1);
            p_LoadSFX(98);
        } else if (m_J_Loader == 4) {
            p_LoadImg(93, "common/AGAWLogo", 256, 256, 1, 1);
            if (m_FirstLoad_Jingle == 0) {
                p_PlaySFX(96, 1.0f, 1.0f, 0.0f);
                m_FirstLoad_Jingle = 1;
            }
        } else if (m_J_Loader == 5) {
            p_LoadFont(90, "fonts/shadow_editundo", 7, 10);
            p_LoadSFX(99);
        } else if (m_J_Loader == 6) {
            p_LoadImg(99, "menu", 256, 256, 4, 1);
            p_LoadImg(98, "logo", 256, 128, 1, 1);
            p_LoadSFX(95);
        } else if (m_J_Loader == 7) {
            p_LoadImg(80, "BadgesA", 64, 64, 64, 1);
            p_LoadImg(96, "parts", 8, 8, 256, 1);
        } else if (m_J_Loader == 8) {
            p_LoadImg(85, "common/circle", 256, 256, 4, 1);
            p_LoadImg(86, "common/light", 32, 32, 4, 1);
        } else if (m_J_Loader == 9) {
            p_LoadImg(2, "gfx", 16, 16, 16, 1);
        } else if (m_J_Loader == 10) {
            p_LoadImg(1, "gfxb", 16, 16, 16, 1);
        } else if (m_J_Loader == 11) {
            p_LoadImg(3, "cube", 32, 32, 64, 1);
        } else if (m_J_Loader == 12) {
            p_LoadImg(4, "bad", 32, 32, 64, 1);
            p_LoadImg(9, "circle", 256, 256, 1, 1);

        } else if (m_J_Loader == 13) {
            p_LoadSFX(1);
            p_LoadSFX(2);
        } else if (m_J_Loader == 14) {
            p_LoadSFX(3);
            p_LoadSFX(4);
        } else if (m_J_Loader == 15) {
            p_LoadSFX(5);
            p_LoadSFX(6);
        } else if (m_J_Loader == 16) {
            p_LoadSFX(7);
            p_LoadSFX(8);
        } else if (m_J_Loader == 17) {
            p_LoadSFX(9);
            p_LoadSFX(10);
        } else if (m_J_Loader == 18) {
            p_LoadSFX(11);
            p_LoadSFX(12);
        } else if (m_J_Loader == 19) {
            p_LoadSFX(13);
            p_LoadSFX(14);
        } else if (m_J_Loader == 20) {
            p_LoadSFX(15);
            p_LoadSFX(16);
        } else if (m_J_Loader == 21) {
            p_LoadSFX(17);
            p_LoadSFX(18);
        } else if (m_J_Loader == 22) {
            p_LoadSFX(19);
            p_LoadSFX(20);
        } else if (m_J_Loader == 23) {
            p_LoadSFX(21);
            p_LoadSFX(22);
        } else if (m_J_Loader == 24) {
            p_LoadSFX(23);
            p_LoadSFX(24);
        } else if (m_J_Loader == 25) {
            p_LoadSFX(25);
            p_LoadSFX(26);
        } else if (m_J_Loader == 26) {
            p_LoadSFX(27);
            p_LoadSFX(28);
        } else if (m_J_Loader == 27) {
            p_LoadSFX(29);
            p_LoadSFX(30);
        } else if (m_J_Loader == 28) {
            p_LoadSFX(31);
        } else {
            m_J_Loader = 0;
            p_BankLoad();
        }
        if (m_J_Loader > 0) {
            m_J_Loader += 1;
        }
        p_WaitStart(1);
        return 0;
    }
    /**
     * Creates a blank image for slot t_fi. Like other slots, it records width, height and
     * frame count (1) at m_imgd[slot*3 .. slot*3+2], which the hit tests read back. The slot must
     * be 0..99 to fit both arrays.
     */
    public final int p_ReserveImg(int t_fi, int t_w, int t_h) {
        m_img[t_fi] = null;
        m_img[t_fi] =
                bb_graphics.g_CreateImage(t_w, t_h, 1, 1);
        m_imgd[t_fi * 3] = t_w;
        m_imgd[(t_fi * 3) + 1] = t_h;
        m_imgd[(t_fi * 3) + 2] = 1;
        // Remembers the slot of the blank image for other code.
        m_ToTileNum = t_fi;
        return 0;
    }
    /**
     * Loads "sfx/NNN.wav" with the number padded to three digits: 5 gives "sfx/005.wav", 31 gives
     * "sfx/031.wav", 123 gives "sfx/123.wav".
     */
    public final int p_LoadSFX(int t_fs) {
        m_sfx[t_fs] = null;
        if (t_fs < 10) {
            m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/00" + String.valueOf(t_fs) + ".wav");
        }
        if (t_fs > 9 && t_fs < 100) {
            m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/0" + String.valueOf(t_fs) + ".wav");
        }
        if (t_fs > 99) {
            m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/" + String.valueOf(t_fs) + ".wav");
        }
        return 0;
    }
    /**
     * Like p_Button, but tests only touch slot 0 and returns directly without writing m_o; used to
     * drag the on-screen pad.
     */
    public final int p_Button0(int t_fi, float t_fx, float t_fy, int t_ff) {
        p_DrawImg(t_fi, t_fx, t_fy, t_ff);
        if (m_tx[0] > t_fx - (m_imgd[t_fi * 3] * this.m_J_RetinaD * this.m_J_Scale_X * 0.5f) && m_tx[0] < (m_imgd[t_fi * 3] * this.m_J_RetinaD * this.m_J_Scale_X * 0.5f) + t_fx && m_ty[0] > t_fy - (m_imgd[(t_fi * 3) + 1] * this.m_J_RetinaD * this.m_J_Scale_Y * 0.5f)) {
            if (m_ty[0] < (m_imgd[(t_fi * 3) + 1] * this.m_J_RetinaD * this.m_J_Scale_Y * 0.5f) + t_fy && m_mdAll > 0) {
                return 1;
            }
        }
        return 0;
    }
    /**
     * Draws and runs the options panel while it is open or sliding. It holds the shared locks at 1
     * so screens underneath ignore input and uses its own m_Okdis and m_Omdis, which stay set
     * until the panel is fully in at 30.
     */
    public final int p_OptionBox() {
        p_ResetDraw();
        if (bb_.g_isOuya == 1) {
            p_Rect(0.0f, 0.0f, 16.0f, 8.0f);
            p_Rect(0.0f, 0.0f, 8.0f, 16.0f);
            p_Rect(0.0f, bb_.g_jscrh - 8.0f, 16.0f, 8.0f);
            p_Rect(0.0f, bb_.g_jscrh - 16.0f, 8.0f, 16.0f);
            p_Rect(bb_.g_jscrw - 16.0f, 0.0f, 16.0f, 8.0f);
            p_Rect(bb_.g_jscrw - 8.0f, 0.0f, 8.0f, 16.0f);
            p_Rect(bb_.g_jscrw - 16.0f, bb_.g_jscrh - 8.0f, 16.0f, 8.0f);
            p_Rect(bb_.g_jscrw - 8.0f, bb_.g_jscrh - 16.0f, 8.0f, 16.0f);

        }
        this.m_kdis = 1;
        this.m_mdis = 1;
        if (this.m_OptionsIn != 30) {
            this.m_Okdis = 1;
            this.m_Omdis = 1;
        }
        p_SetCol(150.0f, 75.0f, 0.0f, 0.85f);
        // The panel drops from 720 pixels above as m_OptionsIn goes from 0 to 30.
        p_Rect(50.0f, (30 - this.m_OptionsIn) * 24, bb_.g_jscrw - 100.0f, bb_.g_jscrh);
        p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
        this.m_CogSpin += 0.2f;
        p_SetSize(1.5f, -3717.0f);
        if (this.m_OptionsSelect == 0) {
            p_SetSize(2.0f, -3717.0f);
        }
        this.m_x = 100 - (12 * (30 - this.m_OptionsIn));
        this.m_y = 60;
        p_SetRot(0.0f - (this.m_CogSpin * 0.66f));
        p_DrawImg(95, this.m_x, this.m_y, 8.0f);
        p_SetRot(this.m_CogSpin * 0.33f);
        p_DrawImg(95, this.m_x, this.m_y, 9.0f);
        this.m_s = 10;
        p_SetRot(this.m_CogSpin);
        // The back cog closes the panel and saves; back on any source does the same.
        this.m_a = p_Button(95, this.m_x, this.m_y, this.m_s);
        if (p_PlayKeyAll(99, 1) != 0) {
            this.m_a = 1;
        }
        if (this.m_a != 0 && this.m_Omdis == 0 && this.m_Okdis == 0) {
            this.m_OptionsOn = 0;
            p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
            p_Save();
            this.m_kdis = 1;
            this.m_mdis = 1;
        }


        p_ResetDraw();
        p_SetSize(2.0f, -3717.0f);
        p_Text(this.m_x + 76, this.m_y, "<[BACK]", 0.0f, 1.0f, 0);
        if (bb_.g_isOuya == 1) {
            this.m_y = 92 - (12 * (30 - this.m_OptionsIn));
            p_ResetDraw();
            p_SetSize(2.0f, -3717.0f);
            p_Text(bb_.g_jscrw * 0.6f, this.m_y, "\u00acU <      Overscan      > \u00acO", 1.0f, 1.0f, 0);
            p_SetCol(0.0f, 128.0f, 255.0f, 0.5f);
            p_SetSize(1.0f, -3717.0f);
            p_Rect((bb_.g_jscrw * 0.6f) - 128.0f, this.m_y - 5, 256.0f, 9.0f);
            p_SetCol(255.0f, 255.0f, 0.0f, 0.75f);
            p_Rect(((bb_.g_jscrw * 0.6f) - 132.0f) + (this.m_Set[14] * 2.67f), this.m_y - 8, 8.0f, 16.0f);
            if (p_MouseIn_Centered(bb_.g_jscrw * 0.6f, this.m_y - 8, 256.0f, 16.0f) != 0 && this.m_mdis == 0) {
                this.m_mdis = 1;
                p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
                if (bb_.g_overscan > 1.0f) {
                    this.m_Set[14] = 1;
                }
                if (bb_.g_overscan < 32.0f) {
                    this.m_Set[14] = 96;
                }
            }
            if (p_PlayKeyAll(14, 1) != 0 && this.m_Okdis == 0) {
                this.m_Set[14] = this.m_Set[14] - 16;
                this.m_Okdis = 1;
            }
            if (p_PlayKeyAll(15, 1) != 0 && this.m_Okdis == 0) {
                this.m_Set[14] = this.m_Set[14] + 16;
                this.m_Okdis = 1;
            }
            if (this.m_Set[14] < 1) {
                this.m_Set[14] = 1;
            }
            if (this.m_Set[14] > 96) {
                this.m_Set[14] = 96;
            }
            bb_.g_overscan = this.m_Set[14];
        }

        // m_o counts rows as they are drawn, so afterwards it holds the last row index for
        // keyboard navigation.
        this.m_o = 1;
        this.m_x = 100;
        this.m_y = ((30 - this.m_OptionsIn) * 24) + 130;
        p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
        if (this.m_OptionsSelect == this.m_o) {
            p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
        }
        this.m_a = p_Touch(this.m_x - 16, this.m_y - 2, bb_.g_jscrw - ((this.m_x - 16) * 2), 24.0f);
        if (this.m_a == 1) {
            this.m_OptionsSelect = this.m_o;
        }
        // A row fires when it is selected and any action button 10..15 is held, or when it is
        // touched.
        if (!(this.m_OptionsSelect != this.m_o || p_PlayKeyAll(10, 1) == 0 && p_PlayKeyAll(11, 1) == 0 && p_PlayKeyAll(12, 1) == 0 && p_PlayKeyAll(13, 1) == 0 && p_PlayKeyAll(14, 1) == 0 && p_PlayKeyAll(15, 1) == 0)) {
            this.m_a = 1;
        }
        p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
        p_SetSize(2.0f, -3717.0f);
        if (bb_.g_HasMusicStream == 0) {
            if (this.m_Set[5] == 0) {
                p_Text(this.m_x, this.m_y, "Sound : Off", 0.0f, 0.0f, 0);
            }
            if (this.m_Set[5] == 1) {
                p_Text(this.m_x, this.m_y, "Sound : On", 0.0f, 0.0f, 0);
            }
            if (this.m_Set[5] < 0 || this.m_Set[5] > 1) {
                this.m_Set[5] = 0;
            }
        }
        if (bb_.g_HasMusicStream == 1) {
            if (this.m_Set[5] == 0) {
                p_Text(this.m_x, this.m_y, "Sound : Off", 0.0f, 0.0f, 0);
            }
            if (this.m_Set[5] == 1) {
                p_Text(this.m_x, this.m_y, "Sound : SFX + Music", 0.0f, 0.0f, 0);
            }
            if (this.m_Set[5] == 2) {
                p_Text(this.m_x, this.m_y, "Sound : SFX", 0.0f, 0.0f, 0);
            }
            if (this.m_Set[5] == 3) {
                p_Text(this.m_x, this.m_y, "Sound : Music", 0.0f, 0.0f, 0);
            }
            if (this.m_Set[5] < 0 || this.m_Set[5] > 3) {
                this.m_Set[5] = 0;
            }
        }
        // With a music stream the mode cycles 0 off, 1 effects and music, 2 effects, 3 music;
        // leaving music stops the tune and entering it in a game restarts the last one. Without a
        // stream it toggles 0 and 1.
        if (!(this.m_a == 0 || this.m_Okdis != 0 || this.m_Omdis != 0)) {
            if (bb_.g_HasMusicStream == 1) {
                this.m_Set[5] = (this.m_Set[5] + 1) % 4;
                if (this.m_Set[5] == 2 || this.m_Set[5] == 0) {
                    p_StopTune();
                }
                if ((this.m_Set[5] == 1 || this.m_Set[5] == 3) && this.m_GameMode > 9) {
                    p_PlayTune("-1", 1);
                }
            }
            if (bb_.g_HasMusicStream == 0) {
                this.m_Set[5] = 1 - this.m_Set[5];
                if (this.m_Set[5] < 0 || this.m_Set[5] > 1) {
                    this.m_Set[5] = 0;
                }
            }
            this.m_Okdis = 1;
            this.m_Omdis = 1;
            p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
        }
        if (bb_.g_isOuya == 0) {
            this.m_o++;
            this.m_x = 100;
            this.m_y += 40;
            p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
            if (this.m_OptionsSelect == this.m_o) {
                p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
            }
            this.m_a = p_Touch(this.m_x - 16, this.m_y - 2, bb_.g_jscrw - ((this.m_x - 16) * 2), 24.0f);
            if (this.m_a == 1) {
                this.m_OptionsSelect = this.m_o;
            }
            if (!(this.m_OptionsSelect != this.m_o || p_PlayKeyAll(10, 1) == 0 && p_PlayKeyAll(11, 1) == 0 && p_PlayKeyAll(12, 1) == 0 && p_PlayKeyAll(13, 1) == 0 && p_PlayKeyAll(14, 1) == 0 && p_PlayKeyAll(15, 1) == 0)) {
                this.m_a = 1;
            }
            p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
            p_SetSize(2.0f, -3717.0f);
            if (bb_.g_iCadeControls == 0) {
                p_Text(this.m_x, this.m_y, "iCade : Off", 0.0f, 0.0f, 0);
            }
            if (bb_.g_iCadeControls == 1) {
                p_Text(this.m_x, this.m_y, "iCade : On", 0.0f, 0.0f, 0);
            }
            // Toggling iCade also releases every virtual button so no state stays held.
            if (this.m_a != 0 && this.m_Okdis == 0 && this.m_Omdis == 0) {
                bb_.g_iCadeControls = 1 - bb_.g_iCadeControls;
                p_iCade(bb_.g_iCadeControls);

                this.m_Okdis = 1;
                this.m_Omdis = 1;
                p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                for (int t_fn = 0; t_fn <= 19; t_fn++) {
                    this.m_but[t_fn] = 0;
                }
            }
        }
        // The Quit row appears only on Ouya builds outside pause, and hands an empty message to
        // bb_std_lang.error.
        if (!(this.m_Paused != 0 || bb_.g_isOuya != 1)) {
            this.m_o++;
            this.m_x = (int) (bb_.g_jscrw - 264.0f);
            this.m_y += 40;
            if (this.m_Orientation == 0) {
                this.m_y += 40;
            }
            p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
            if (this.m_OptionsSelect == this.m_o) {
                p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
            }
            this.m_a = p_Touch(this.m_x - 16, this.m_y - 2, 180.0f, 24.0f);
            if (this.m_a == 1) {
                this.m_OptionsSelect = this.m_o;
            }
            if (!(this.m_OptionsSelect != this.m_o || p_PlayKeyAll(10, 1) == 0 && p_PlayKeyAll(11, 1) == 0 && p_PlayKeyAll(12, 1) == 0 && p_PlayKeyAll(13, 1) == 0 && p_PlayKeyAll(14, 1) == 0 && p_PlayKeyAll(15, 1) == 0)) {
                this.m_a = 1;
            }
            p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
            p_SetSize(2.0f, -3717.0f);
            p_Text(this.m_x, this.m_y, "Quit", 0.0f, 0.0f, 0);
            if (this.m_a != 0 && this.m_Okdis == 0 && this.m_Omdis == 0) {
                bb_std_lang.error("");
            }
        }
        // With the back cog selected (row 0), button 15, 10 or 11 closes and saves.
        if (!(this.m_Okdis != 0 || (p_PlayKeyAll(15, 1) == 0 && p_PlayKeyAll(10, 1) == 0 && p_PlayKeyAll(11, 1) == 0) || this.m_OptionsSelect != 0)) {
            this.m_Okdis = 1;
            this.m_OptionsOn = 0;
            p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
            p_Save();
        }
        // Up or left moves the selection to the previous row, down or right to the next, within
        // 0..m_o.
        if (!(this.m_Okdis != 0 || (p_PlayKeyAll(0, 1) == 0 && p_PlayKeyAll(3, 1) == 0) || this.m_OptionsSelect <= 0)) {
            this.m_OptionsSelect--;
            this.m_Okdis = 1;
            p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
        }
        if (!(this.m_Okdis != 0 || (p_PlayKeyAll(8, 1) == 0 && p_PlayKeyAll(5, 1) == 0) || this.m_OptionsSelect >= this.m_o)) {
            this.m_OptionsSelect++;
            this.m_Okdis = 1;
            p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
        }
        if (this.m_mdAll == 0) {
            this.m_Omdis = 0;
        }
        // The panel's key lock clears only when no mapped button is held; 16 and 17 have no branch
        // in p_PlayKey and add nothing.
        if (p_PlayKeyAll(0, 1) == 0 && p_PlayKeyAll(3, 1) == 0 && p_PlayKeyAll(5, 1) == 0 && p_PlayKeyAll(8, 1) == 0 && p_PlayKeyAll(10, 1) == 0 && p_PlayKeyAll(11, 1) == 0 && p_PlayKeyAll(12, 1) == 0 && p_PlayKeyAll(13, 1) == 0 && p_PlayKeyAll(14, 1) == 0 && p_PlayKeyAll(15, 1) == 0 && p_PlayKeyAll(16, 1) == 0 && p_PlayKeyAll(17, 1) == 0 && p_PlayKeyAll(99, 1) == 0) {
            this.m_Okdis = 0;
        }
        p_ResetDraw();
        return 0;
    }
    /**
     * Animates badge popups in slots 0..12: each counter rises once per frame, the panel slides in
     * 16 pixels per frame from -160 to 0, holds, slides out over the last 10 frames and disappears
     * after 240. Counter 5 or 235 both place it at -80.
     */
    public final int p_ShowBadges() {
        p_ResetDraw();
        this.m_w = 160;
        this.m_b = 0;
        while (this.m_b <= 12) {
            if (this.m_BadgeTick[this.m_b] > 0) {
                this.m_BadgeTick[this.m_b] = this.m_BadgeTick[this.m_b] + 1;
                this.m_x = -this.m_w + (this.m_BadgeTick[this.m_b] * 16);
                if (this.m_BadgeTick[this.m_b] > 240 - (this.m_w / 16)) {
                    this.m_x = -this.m_w + ((240 - this.m_BadgeTick[this.m_b]) * 16);
                }
                if (this.m_x > 0) {
                    this.m_x = 0;
                }
                if (this.m_BadgeTick[this.m_b] > 240) {
                    this.m_BadgeTick[this.m_b] = 0;
                }
                p_SetCol(0.0f, 0.0f, 80.0f, 0.8f);
                p_Rect(this.m_x, bb_.g_jscrh - ((this.m_b + 1) * 34), 160.0f, 32.0f);
                p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
                p_Text(this.m_x + 16, 4.0f + (bb_.g_jscrh - ((this.m_b + 1) * 34)), p_BadgeName(this.m_BadgeGet[this.m_b]), 0.0f, 0.0f, 0);
                // Badge images exist only for ids below 64.
                if (this.m_BadgeGet[this.m_b] < 64) {
                    p_SetSize(0.5f, -3717.0f);
                    p_DrawImg(80, this.m_x + (this.m_w - 16), bb_.g_jscrh - ((this.m_b + 1) * 34) + 16.0f, this.m_BadgeGet[this.m_b]);
                    p_SetSize(1.0f, -3717.0f);
                }
            }
            this.m_b++;
        }
        return 0;
    }
	/**
	 * Main update, in a fixed order: hardware keys, async events and music, pointer and touch
	 * mapping, lock release, the current screen (or a loader stage), iCade letters, clearing of
	 * one-update buttons, then on-screen pad, tilt, debug and badge overlays queued on top of that
	 * frame.
	 */
	@Override
	public final int p_OnUpdate(){
		if(m_BankLoader==1){
			p_BankLoad();
		}
		// Slot 19 comes from a key hit each update, or on Ouya from pad button 14 on controller 0.
		if(bb_.g_isOuya==0){
			m_but[19]=bb_input.g_KeyHit(416);
		}
		if(bb_.g_isOuya==1){
			m_but[19]=0;
			if(bb_input.g_JoyHit(14,0)>0){
				m_but[19]=1;
			}
		}
		// Three keys toggle debug and screenshot modes and call p_FullscreenFlip; a fourth hands
		// an empty message to bb_std_lang.error.
		if(bb_input.g_KeyHit(112)!=0){
			bb_.g_DebugMode=1-bb_.g_DebugMode;
		}
		if(bb_input.g_KeyHit(113)!=0){
			m_ScreenshotMode=1-m_ScreenshotMode;
		}
		if(bb_input.g_KeyHit(122)!=0){
			p_FullscreenFlip();
		}
		if(bb_input.g_KeyHit(432)!=0){
			bb_std_lang.error("");
		}
		// Async events are handled here, so p_OnHttpRequestComplete runs within this call.
		bb_asyncevent.g_UpdateAsyncEvents();
		if(bb_.g_HasMusicStream==1){
			if(m_Paused!=0 && m_J_MusicPlaying==1){
				bb_audio.g_PauseMusic();
			}
			if(m_Paused==0 && m_J_MusicPlaying==1){
				bb_audio.g_ResumeMusic();
			}
		}
		// Update rate measured and smoothed like the render rate.
		if(bb_app.g_Millisecs()-m_lmsu>0){
			m_fpsu=(int)(1000.0f/(bb_app.g_Millisecs()-m_lmsu));
		}
		m_fpsua=(int)((m_fpsua*9+m_fpsu)/10.0f);
		m_lmsu=bb_app.g_Millisecs();
		m_mwx=m_mx;
		m_mwy=m_my;
		// Inverse of the render transform: subtract overscan and divide by scale, so mouse x 300
		// with scale 2 and no overscan is 150.
		float t_o2=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/bb_app.g_DeviceWidth());
		m_mx=(int)((bb_input.g_MouseX()-bb_.g_overscan)/m_scaleX);
		m_my=(int)((bb_input.g_MouseY()-t_o2)/m_scaleY);
		// On a fresh press the previous position is reset, so the press does not read as a jump.
		if(m_md==0 && bb_input.g_MouseDown(0)!=0){
			m_mwx=m_mx;
			m_mwy=m_my;
		}
		m_mdAll=bb_input.g_MouseDown(0);
		m_mdAll2=bb_input.g_MouseHit(0);
		// Touch slots are reset every update; any touch down also sets m_mdAll.
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			m_td[t_fn]=0;
			m_tx[t_fn]=-3717;
			m_ty[t_fn]=-3717;
			if(bb_input.g_TouchDown(t_fn)!=0){
				m_td[t_fn]=1;
				m_tx[t_fn]=(int)((bb_input.g_TouchX(t_fn)-bb_.g_overscan)/m_scaleX);
				m_ty[t_fn]=(int)((bb_input.g_TouchY(t_fn)-t_o2)/m_scaleY);
				m_mdAll=1;
			}
		}
		m_md=bb_input.g_MouseDown(0);
		// The pointer lock releases only when nothing is pressed.
		if(m_mdAll==0){
			m_mdis=0;
		}
		if(m_mdel>0){
			m_mdel-=1;
		}
		// Ouya builds discard pointer state and use keypad icons.
		if(bb_.g_isOuya==1){
			m_md=0;
			m_mdAll=0;
			m_mdis=0;
			m_mdel=0;
			m_KeyPadMouse=1;
		}
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			m_kdis=0;
		}
		// In the menu, back closes the credits and badge panels.
		if(m_kdis==0 && m_mdis==0){
			if(p_PlayKeyAll(99,1)!=0 && m_GameMode==1 && (m_CreditsOn==1 || m_OptionsOn==1 || m_BadgesOn==1)){
				m_CreditsOn=0;
				m_BadgesOn=0;
				m_kdis=1;
				m_mdis=1;
			}
		}
		// While options are open the shared locks stay on.
		if(m_OptionsOn==1){
			m_kdis=1;
			m_mdis=1;
		}
		if(m_J_Loader==0){
			p_SFXHandle();
			if(m_GameMode==1){
				p_Menu();
			}else if(m_GameMode==2){
				p_LoadMenu();
				p_PlaySFX(96,1.0f,1.0f,0.0f);
				m_GameMode=1;
			}else if(m_GameMode==4){
				p_OuyaQuit();
			}else if(m_GameMode==5){
				p_WaitStart(0);
			}else if(m_GameMode==10){
				// Pausing stops the step, and the full home ring switches from p_Game to
				// p_LevelComplete; p_InGame runs either way to draw the pause UI.
				if(m_Paused==0){
					if(m_plr[94]<64.0f){
						p_Game();
					}
					if(m_plr[94]>=64.0f){
						p_LevelComplete();
					}
				}
				p_InGame();
			}else if(m_GameMode==11){
				p_LoadGame();
			}
			if(m_GameMode==10){
				if(m_EndofGame>0){
					p_GameOver();
				}
			}
			if(m_GameMode==1 || m_GameMode==2){
				p_GameOver();
			}
			// The options panel slides one step per update, taking 30 updates to open or close.
			if(m_OptionsOn==1 || m_OptionsIn>0){
				p_OptionBox();
			}
			if(m_OptionsOn==0 && m_OptionsIn>0){
				m_OptionsIn-=1;
			}
			if(m_OptionsOn==1 && m_OptionsIn<30){
				m_OptionsIn+=1;
			}
			// The side bar eases an eighth of the gap per update and snaps within 8 pixels.
			if(m_BadgesOn==0 && m_BadgesIn>0.0f){
				m_BadgesIn-=(m_BadgesIn-0.0f)/8.0f;
				if(m_BadgesIn<8.0f){
					m_BadgesIn=0.0f;
				}
			}
			float t_fw=bb_.g_jscrw-140.0f;
			if(m_BadgesOn==1 && m_BadgesIn<t_fw){
				m_BadgesIn-=(m_BadgesIn-t_fw)/8.0f;
				if(bb_math.g_Abs2(m_BadgesIn-t_fw)<8.0f){
					m_BadgesIn=t_fw;
				}
			}
		}
		if(m_J_Loader>0){
			p_Loader();
		}
		if(bb_.g_iCadeControls==1){
			// iCade reports each button as one letter on press (state 2) and another on release (state 0)
			do{
				// Drains every pending character. Each iCade button sends one letter on press,
				// stored as 2, and another on release, stored as 0: W and E drive slot 0, X and Z
				// slot 8, A and Q slot 3, D and C slot 5, and so on.
				m_a=bb_input.g_GetChar();
				if(m_a>0){
					String t_char=String.valueOf((char)m_a);
					if(t_char.compareTo("W")!=0 && t_char.compareTo("w")!=0){
						if(t_char.compareTo("E")!=0 && t_char.compareTo("e")!=0){
							if(t_char.compareTo("X")!=0 && t_char.compareTo("x")!=0){
								if(t_char.compareTo("Z")!=0 && t_char.compareTo("z")!=0){
									if(t_char.compareTo("A")!=0 && t_char.compareTo("a")!=0){
										if(t_char.compareTo("Q")!=0 && t_char.compareTo("q")!=0){
											if(t_char.compareTo("D")!=0 && t_char.compareTo("d")!=0){
												if(t_char.compareTo("C")!=0 && t_char.compareTo("c")!=0){
													if(t_char.compareTo("Y")!=0 && t_char.compareTo("y")!=0){
														if(t_char.compareTo("T")!=0 && t_char.compareTo("t")!=0){
															if(t_char.compareTo("U")!=0 && t_char.compareTo("u")!=0){
																if(t_char.compareTo("F")!=0 && t_char.compareTo("f")!=0){
																	if(t_char.compareTo("I")!=0 && t_char.compareTo("i")!=0){
																		if(t_char.compareTo("M")!=0 && t_char.compareTo("m")!=0){
																			if(t_char.compareTo("O")!=0 && t_char.compareTo("o")!=0){
																				if(t_char.compareTo("G")!=0 && t_char.compareTo("g")!=0){
																					if(t_char.compareTo("H")!=0 && t_char.compareTo("h")!=0){
																						if(t_char.compareTo("R")!=0 && t_char.compareTo("r")!=0){
																							if(t_char.compareTo("J")!=0 && t_char.compareTo("j")!=0){
																								if(t_char.compareTo("N")!=0 && t_char.compareTo("n")!=0){
																								if(t_char.compareTo("K")!=0 && t_char.compareTo("k")!=0){
																								if(t_char.compareTo("P")!=0 && t_char.compareTo("p")!=0){
																								if(t_char.compareTo("L")!=0 && t_char.compareTo("l")!=0){
																								if(t_char.compareTo("V")!=0 && t_char.compareTo("v")!=0){
																								}else{
																								m_but[17]=0;
																								}
																								}else{
																								m_but[17]=2;
																								}
																								}else{
																								m_but[12]=0;
																								}
																								}else{
																								m_but[12]=2;
																								}
																								}else{
																								m_but[11]=0;
																								}
																							}else{
																								m_but[11]=2;
																							}
																						}else{
																							m_but[10]=0;
																						}
																					}else{
																						m_but[10]=2;
																					}
																				}else{
																					m_but[16]=0;
																				}
																			}else{
																				m_but[16]=2;
																			}
																		}else{
																			m_but[15]=0;
																		}
																	}else{
																		m_but[15]=2;
																	}
																}else{
																	m_but[14]=0;
																}
															}else{
																m_but[14]=2;
															}
														}else{
															m_but[13]=0;
														}
													}else{
														m_but[13]=2;
													}
												}else{
													m_but[5]=0;
												}
											}else{
												m_but[5]=2;
											}
										}else{
											m_but[3]=0;
										}
									}else{
										m_but[3]=2;
									}
								}else{
									m_but[8]=0;
								}
							}else{
								m_but[8]=2;
							}
						}else{
							m_but[0]=0;
						}
					}else{
						m_but[0]=2;
					}
				}
			}while(!(m_a==0));
		}
		// Only value 1 is cleared, so iCade presses at 2 stay held; pad presses below set 1 after
		// this point and survive until the next update's screen has read them.
		for(int t_fen=0;t_fen<=18;t_fen=t_fen+1){
			if(m_but[t_fen]==1){
				m_but[t_fen]=0;
			}
		}
		// On-screen pad during play: position and scale are clamped (scale 8..25, so 0.8..2.5),
		// with y measured up from the bottom, and the four arrows set m_but to 1 while not paused.
		if(bb_.g_OnScreenControls==1 && m_GameMode>5 && bb_.g_iCadeControls==0){
			if(m_Set[10]<32){
				m_Set[10]=32;
			}
			if(m_Set[10]>bb_.g_jscrw-32.0f){
				m_Set[10]=(int)(bb_.g_jscrw-32.0f);
			}
			if(m_Set[11]<32){
				m_Set[11]=32;
			}
			if(m_Set[11]>bb_.g_jscrh-32.0f){
				m_Set[11]=(int)(bb_.g_jscrh-32.0f);
			}
			if(m_Set[12]<8){
				m_Set[12]=8;
			}
			if(m_Set[12]>25){
				m_Set[12]=25;
			}
			m_DPadX=m_Set[10];
			m_DPadY=(int)(bb_.g_jscrh-m_Set[11]);
			m_DPadZ=m_Set[12]/10.0f;
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,255.0f,0.6f);
			p_SetSize(m_DPadZ,-3717.0f);
			if(p_Button(94,m_DPadX-32.0f*m_DPadZ,m_DPadY,4)!=0 && m_Paused==0){
				m_but[3]=1;
			}
			if(p_Button(94,m_DPadX,m_DPadY-32.0f*m_DPadZ,1)!=0 && m_Paused==0){
				m_but[0]=1;
			}
			if(p_Button(94,m_DPadX,m_DPadY+32.0f*m_DPadZ,9)!=0 && m_Paused==0){
				m_but[8]=1;
			}
			if(p_Button(94,m_DPadX+32.0f*m_DPadZ,m_DPadY,6)!=0 && m_Paused==0){
				m_but[5]=1;
			}
			p_DrawImg(94,m_DPadX,m_DPadY,5.0f);
			// While paused, one finger on the pad centre moves it, and two fingers change its
			// scale by the change in their horizontal spread over 16: a spread going from 160 to
			// 192 changes m_d from -10 to -12 and adds 2 to m_Set[12].
			if(m_Paused>0){
				p_SetSize(3.0f,-3717.0f);
				if(p_Button0(94,m_DPadX,m_DPadY,0)!=0){
					if(m_td[1]==0){
						m_Set[10]=m_tx[0];
						m_Set[11]=(int)(bb_.g_jscrh-m_ty[0]);
					}
				}
				if(m_td[1]==0){
					m_e=0;
					m_f=0;
				}
				if(m_td[0]!=0 && m_td[1]!=0){
					m_d=m_tx[0]-m_tx[1];
					if(m_tx[1]<m_tx[0]){
						m_d=m_tx[1]-m_tx[0];
					}
					m_d/=16;
					if(m_e==1){
						m_Set[12]=m_Set[12]-(m_d-m_f);
					}
					m_f=m_d;
					m_e=1;
				}
			}
			p_SetSize(1.5f*m_DPadZ,-3717.0f);
			// Two action buttons mirror the pad's position on the right side.
			if(p_Button(94,bb_.g_jscrw-(m_DPadX-24.0f*m_DPadZ),m_DPadY-24.0f*m_DPadZ,0)!=0){
				m_but[10]=1;
			}
			if(p_Button(94,bb_.g_jscrw-(m_DPadX+24.0f*m_DPadZ),m_DPadY+24.0f*m_DPadZ,0)!=0){
				m_but[11]=1;
			}
		}
		// Tilt is read relative to a calibrated level and smoothed by a quarter per update,
		// snapping within 0.005; the button at the bottom-left stores the current tilt as the new
		// level.
		if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
			p_ResetDraw();
			p_SetSize(1.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,0.8f);
			m_J_AX=-(m_J_AX_Level-bb_input.g_AccelX());
			m_J_AY=-(m_J_AY_Level-bb_input.g_AccelY());
			m_J_AXU-=(m_J_AXU-m_J_AX)/4.0f;
			m_J_AYU-=(m_J_AYU-m_J_AY)/4.0f;
			if(bb_math.g_Abs2(m_J_AXU-m_J_AX)<0.005f){
				m_J_AXU=m_J_AX;
			}
			if(bb_math.g_Abs2(m_J_AYU-m_J_AY)<0.005f){
				m_J_AYU=m_J_AY;
			}
			if(p_Button(97,24.0f,bb_.g_jscrh-24.0f,7)!=0){
				m_J_AX_Level=bb_input.g_AccelX();
				m_J_AY_Level=bb_input.g_AccelY();
			}
			p_SetCol(100.0f,255.0f,100.0f,0.6f);
			p_SetSize(1.0f,-3717.0f);
			p_Oval(24.0f+m_J_AXU*20.0f,bb_.g_jscrh-24.0f+m_J_AYU*20.0f,4.0f,4.0f);
		}
		if(bb_.g_iCadeControls==1){
			m_J_AX=0.0f;
			m_J_AXU=0.0f;
			m_J_AY=0.0f;
			m_J_AYU=0.0f;
		}
		if(bb_.g_DebugMode==1 && m_GameMode!=5){
			p_ResetDraw();
			if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
				p_Text(16.0f,0.5f*bb_.g_jscrh,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f,0);
			}
			if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1){
				p_Text(16.0f,bb_.g_jscrh-16.0f,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f,0);
			}
		}
		// Badge popups are queued last, on top of everything else.
		p_ShowBadges();
		return 0;
	}
	/**
	 * Accepts only the response to m_get_req: stores its text, and a non-empty body sets
	 * bb_.g_J_On_Able to 1.
	 */
	@Override
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
		if(t_req==m_get_req){
			bb_std_lang.print("Http GET complete! "+String.valueOf(t_req.p_Status()));
			m_GotURL=1;
			m_URLData=t_req.p_ResponseText();
			if(m_URLData.compareTo("")!=0){
				bb_.g_J_On_Able=1;
			}
		}
	}
}
