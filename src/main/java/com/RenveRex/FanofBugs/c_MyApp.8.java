package com.RenveRex.FanofBugs;

/**
 * Game application. Per-entity data lives in flat float arrays with 10 slots per entry: m_obj,
 * m_Star, m_Part, m_spin and m_grid.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_kdis=0;
	float[] m_obj=new float[5100];
	float[] m_plr=new float[512];
	int m_Score=0;
	float[] m_grid=new float[5000000];
	int m_LevLong=0;
	int m_TimeLeft=0;
	int m_PausedMenu=0;

	int[] m_Set=new int[25];
	int m_KeyPadMouse=0;
	int m_GameMode=0;
	int m_GameType=0;
	int m_MenuIn=0;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_ScreenshotMode=0;
	public final int p_LoadGame()
	{
		// p_GameOver counts m_Ending up only while mode 10 holds.
		this.m_GameMode=10;
		this.p_FlushGame();
		this.p_GetLevel(this.m_GameType);
		return 0;
	}
	int[] m_High=new int[5000];
	public final int p_InGame()
	{
		this.p_ResetDraw();
		this.m_MenuIn=-32;
		// && binds tighter than ||, so key 99 pauses on any platform while key 13 also needs
		// g_isOuya==1.
		if(this.p_PlayKeyAll(99,1)!=0 || this.p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1)
		{
			// A pause needs m_kdis 0, and setting it blocks this path until m_kdis is cleared.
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
			// Dims the pause button except when m_KeyPadMouse is 2; alpha is restored right after.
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
		if(this.m_Paused==1)
		{
			this.p_PauseMenu();
		}
		return 0;
	}
	public final int p_ResetObj()
	{
		for(int t_fn=0;t_fn<=5099;t_fn=t_fn+1){
			this.m_obj[t_fn]=0.0f;
		}
		return 0;
	}
	public final int p_ResetGrid()
	{
		for(int t_fn=0;t_fn<=4999999;t_fn=t_fn+1){
			this.m_grid[t_fn]=0.0f;
		}
		return 0;
	}
	int m_MostStars=100;
	float[] m_Star=new float[5100];
	public final int p_ResetStars(int t_newfigure)
	{
		this.p_SeedRnd(bb_app.g_Millisecs());
		if(t_newfigure>0 && t_newfigure<500)
		{
			this.m_MostStars=t_newfigure;
		}
		// The inclusive bound gives m_MostStars+1 stars. Values outside 1..499 keep the previous
		// count, and 500 entries of stride 10 fit in 5100.
		for(int t_astar=0;t_astar<=this.m_MostStars;t_astar=t_astar+1){
			float[] t_dummy=this.m_Star;
			int t_dummy2=t_astar;
			int t_dummy3=0;
			t_dummy[t_dummy2*10+t_dummy3]=this.p_Rand(0.0f,255.0f);
			t_dummy=this.m_Star;
			t_dummy2=t_astar;
			t_dummy3=1;
			t_dummy[t_dummy2*10+t_dummy3]=bb_random.g_Rnd2(-8.0f,(float)bb_.g_jscrw+8.0f);
			t_dummy=this.m_Star;
			t_dummy2=t_astar;
			t_dummy3=2;
			t_dummy[t_dummy2*10+t_dummy3]=bb_random.g_Rnd2(-8.0f,(float)bb_.g_jscrh+8.0f);
			t_dummy=this.m_Star;
			t_dummy2=t_astar;
			t_dummy3=3;
			t_dummy[t_dummy2*10+t_dummy3]=bb_random.g_Rnd2(0.2f,0.8f);
			t_dummy=this.m_Star;
			t_dummy2=t_astar;
			t_dummy3=5;
			t_dummy[t_dummy2*10+t_dummy3]=bb_random.g_Rnd2(0.0f,360.0f);
			t_dummy=this.m_Star;
			t_dummy2=t_astar;
			t_dummy3=6;
			t_dummy[t_dummy2*10+t_dummy3]=bb_random.g_Rnd2(-0.5f,0.5f);
		}
		return 0;
	}
	int m_MostParticles=250;
	float[] m_Part=new float[5100];
	public final int p_ResetParticles(int t_newfigure)
	{
		if(t_newfigure>0 && t_newfigure<500)
		{
			this.m_MostParticles=t_newfigure;
		}
		// The inclusive bound clears m_MostParticles+1 entries, and only field 0 of each.
		for(int t_apart=0;t_apart<=this.m_MostParticles;t_apart=t_apart+1){
			float[] t_dummy=this.m_Part;
			int t_dummy2=t_apart;
			int t_dummy3=0;
			t_dummy[t_dummy2*10+t_dummy3]=0.0f;
		}
		return 0;
	}
	public final int p_ResetPlayers()
	{
		// Only 0..499 are cleared; m_plr slots 500..511 keep their values.
		for(int t_fn=0;t_fn<=499;t_fn=t_fn+1){
			this.m_plr[t_fn]=0.0f;
		}
		return 0;
	}
	int m_EndofGame=0;
	int m_EndReason=0;
	int m_Ending=0;
	float m_scrx=0.0f;
	float m_aimx=0.0f;
	float m_scry=0.0f;
	float m_aimy=0.0f;
	public final int p_FlushGame()
	{
		this.p_ResetObj();
		this.p_ResetGrid();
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
	int m_J_MusicPlaying=0;
	public final int p_PlayTune(String t_fname,int t_floop)
	{
		if(bb_.g_HasMusicStream!=0)
		{
			// "-1" replays the last tune when there is one. The name becomes a path such as
			// "sfx/leviathan.ogg".
			if(t_fname.compareTo("-1")==0 && this.m_LastTune.compareTo("")!=0)
			{
				t_fname=this.m_LastTune;
			}
			if(t_fname.compareTo("")!=0)
			{
				// The name is remembered even when m_Set[5] blocks playback, so a later "-1" can
				// start it.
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
	float[] m_spin=new float[5100];
	int m_scale=0;
	int m_MaxBads=0;
	int m_MaxSpots=0;
	int m_n=0;
	int m_m=0;
	int m_i=0;
	int m_s=0;
	int m_a=0;
	int m_d=0;
	int m_u=0;
	int m_x=0;
	int m_y=0;
	int m_w=0;
	public final int p_GetLevel(int t_flev)
	{
		this.m_plr[94]=16.0f;
		this.p_ResetGrid();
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
		// The seed depends only on the level number (level 2 gives 74), unlike the clock seed in
		// p_ResetStars.
		this.p_SeedRnd(t_flev*37);
		this.m_plr[90]=this.p_Rand(1.0f,9.0f);
		this.m_plr[91]=99.0f;
		this.m_plr[92]=0.0f;
		// Clears 5001 floats, enough for 500 segments of 10.
		for(this.m_n=0;this.m_n<=5000;this.m_n=this.m_n+1)
		{
			this.m_spin[this.m_n]=0.0f;
		}
		this.m_plr[1]=0.0f;
		this.m_plr[2]=0.0f;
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
		this.m_w=this.p_Rand(4.0f,8.0f);
		this.m_w=10;
		this.m_scale=24;
		for(this.m_n=0;this.m_n<=this.m_LevLong-1;this.m_n=this.m_n+1)
		{
			this.m_i=this.m_n*10;
			this.m_s=(int)((float)this.p_Rand(2.0f,4.0f)*1.5f);
			this.m_spin[this.m_i]=1.0f;
			this.m_spin[this.m_i+1]=(float)this.m_x;
			this.m_spin[this.m_i+2]=(float)this.m_y;
			this.m_spin[this.m_i+3]=(float)(this.m_w*this.m_scale);
			this.m_spin[this.m_i+4]=2.0f;
			this.m_spin[this.m_i+7]=this.p_Rand(0.0f,7.0f);
			this.m_d=(int)bb_random.g_Rnd2((float)(this.m_scale*3),(float)((this.m_w-1)*this.m_scale));
			this.m_a=(int)bb_random.g_Rnd2(0.0f,360.0f);
			// The point lies m_d from the centre at angle m_a, with 0 degrees straight up (sin for
			// x, minus cos for y).
			this.m_spin[this.m_i+8]=(float)this.m_x+(float)Math.sin(this.m_a*bb_std_lang.D2R)*(float)this.m_d;
			this.m_spin[this.m_i+9]=(float)this.m_y-(float)Math.cos(this.m_a*bb_std_lang.D2R)*(float)this.m_d;
			this.m_u=this.p_Rand(1.0f,3.0f);
			// m_u 1 gives type 4, 3 gives type 3, and otherwise the type stays 2.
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
			this.m_v=this.p_Rand(4.0f,8.0f);
			// The second-to-last step forces v=10, so the final segment has width 10, the same as
			// the first.
			if(this.m_n==this.m_LevLong-2)
			{
				this.m_v=10;
			}
			// Gap between segment centres is both radii less two tiles. With v=6, w=10 and scale
			// 24 that is 144+240-48=336.
			float t_dist=(float)(this.m_v*this.m_scale+this.m_w*this.m_scale-this.m_scale*2);
			// Only inner segments get an entry, so m_MaxBads ends at m_LevLong-2. m_MaxBads is
			// raised before use, so grid entry 0 is never written here.
			if(this.m_n>0 && this.m_n<this.m_LevLong-1)
			{
				this.m_MaxBads=this.m_MaxBads+1;
				int t_pb=this.m_MaxBads*10;
				this.m_grid[t_pb]=1.0f;
				this.m_grid[t_pb+1]=(float)this.m_x;
				this.m_grid[t_pb+2]=(float)this.m_y;
				this.m_grid[t_pb+3]=(float)0;
				this.m_grid[t_pb+4]=(float)0;
				this.m_grid[t_pb+5]=bb_random.g_Rnd2(0.0f,360.0f);
				this.m_grid[t_pb+6]=bb_random.g_Rnd2(1.0f,3.0f);
				if(bb_random.g_Rnd2(0.0f,100.0f)<50.0f)
				{
					// Draws a fresh negative value rather than negating the one above.
					this.m_grid[t_pb+6]=-bb_random.g_Rnd2(1.0f,3.0f);
				}
				this.m_grid[t_pb+7]=60.0f;
				this.m_grid[t_pb+8]=bb_random.g_Rnd2(1.0f,2.0f);
			}
			// The angle stays within 40..140 degrees, so sin is positive and each segment lies to
			// the right of the last; y may move either way.
			float t_a2=this.p_Rand(40.0f,140.0f);
			this.m_x=(int)((float)this.m_x+(float)Math.sin(bb_std_lang.D2R*t_a2)*t_dist);
			this.m_y=(int)((float)this.m_y-(float)Math.cos(bb_std_lang.D2R*t_a2)*t_dist);
			this.m_w=this.m_v;
		}
		this.m_TimeLeft=6310;
		this.p_PlayTune("leviathan",0);
		return 0;
	}
	int m_v=0;
	public final String p_MyNth()
	{
		String t_fout="";
		this.m_n=0;
		for(this.m_m=0;this.m_m<=9;this.m_m=this.m_m+1)
		{
			// The place is the first of the ten slots the score meets or beats. m_GameType 1 reads
			// slots 0-9 and type 2 reads 10-19. A score below all ten leaves m_n at 0 and returns
			// "".
			if(this.m_Score>=this.m_High[(this.m_GameType-1)*10+this.m_m])
			{
				if(this.m_n==0)
				{
					this.m_n=this.m_m+1;
				}
			}
		}
		int t_place=this.m_n;
		if(t_place==1)
		{
			t_fout="1st!";
		}else{
			if(t_place==2)
			{
				t_fout="2nd";
			}else{
				if(t_place==3)
				{
					t_fout="3rd";
				}else{
					if(t_place==4)
					{
						t_fout="4th";
					}else{
						if(t_place==5)
						{
							t_fout="5th";
						}else{
							if(t_place==6)
							{
								t_fout="6th";
							}else{
								if(t_place==7)
								{
									t_fout="7th";
								}else{
									if(t_place==8)
									{
										t_fout="8th";
									}else{
										if(t_place==9)
										{
											t_fout="9th";
										}else{
											if(t_place==10)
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
	String m_LastTune="";
	public final int p_StopTune()
	{
		bb_audio.g_StopMusic();
		this.m_J_MusicPlaying=0;
		return 0;
	}
	public final int p_GameOver()
	{
		if(this.m_Ending>0)
		{
			this.m_plr[21]=240.0f;
			this.m_kdis=1;
			this.m_mdis=1;
			// Overlay alpha grows as m_Ending/40 up to 0.7; for example, m_Ending 20 gives 0.5.
			float t_floaty=(float)this.m_Ending/40.0f;
			if(t_floaty>0.7f)
			{
				t_floaty=0.7f;
			}
			this.p_SetCol(0.0f,0.0f,0.0f,t_floaty);
			this.p_Rect(-1.0f,-1.0f,(float)bb_.g_jscrw+2.0f,(float)bb_.g_jscrh+2.0f);
			// Bars and text slide in 12 pixels per step of m_Ending and stop at 45% of screen
			// height.
			this.m_y=this.m_Ending*12;
			if((float)this.m_y>(float)bb_.g_jscrh*0.45f)
			{
				this.m_y=(int)((float)bb_.g_jscrh*0.45f);
			}
			this.p_ResetDraw();
			this.p_SetCol(255.0f,255.0f,0.0f,0.5f);
			this.p_Rect(-1.0f,(float)bb_.g_jscrh*0.45f-8.0f,(float)(this.m_y*2),16.0f);
			this.p_SetCol(255.0f,128.0f,0.0f,0.5f);
			this.p_Rect((float)bb_.g_jscrw-(float)(this.m_y*2),(float)bb_.g_jscrh*0.55f-8.0f,(float)(this.m_y*2+1),16.0f);
			this.p_ResetDraw();
			this.p_SetSize(4.0f,-3717.0f);
			this.p_SetCol(255.0f,180.0f,180.0f,1.0f);
			if(this.m_EndReason==2)
			{
				this.p_Text((float)bb_.g_jscrw*0.35f,(float)this.m_y,"Level",1.0f,1.0f,0);
				this.p_Text((float)bb_.g_jscrw*0.65f,(float)bb_.g_jscrh-(float)this.m_y,"Fail",1.0f,1.0f,0);
			}else{
				if(this.m_EndReason==3)
				{
					this.p_Text((float)bb_.g_jscrw*0.35f,(float)this.m_y,"Level",1.0f,1.0f,0);
					this.p_Text((float)bb_.g_jscrw*0.65f,(float)bb_.g_jscrh-(float)this.m_y,"Complete",1.0f,1.0f,0);
				}else{
					if(this.m_EndReason==4)
					{
						this.p_Text((float)bb_.g_jscrw*0.35f,(float)this.m_y,"Awesome",1.0f,1.0f,0);
						this.p_Text((float)bb_.g_jscrw*0.65f,(float)bb_.g_jscrh-(float)this.m_y,"Result",1.0f,1.0f,0);
					}else{
						if(this.m_EndReason==7)
						{
							this.p_Text((float)bb_.g_jscrw*0.35f,(float)this.m_y,"Out of",1.0f,1.0f,0);
							this.p_Text((float)bb_.g_jscrw*0.65f,(float)bb_.g_jscrh-(float)this.m_y,"Time",1.0f,1.0f,0);
						}else{
							if(this.m_EndReason==8)
							{
								this.p_Text((float)bb_.g_jscrw*0.35f,(float)this.m_y,"Out of",1.0f,1.0f,0);
								this.p_Text((float)bb_.g_jscrw*0.65f,(float)bb_.g_jscrh-(float)this.m_y,"Bugs",1.0f,1.0f,0);
							}else{
								if(this.m_EndReason==-1)
								{
									this.p_Text((float)bb_.g_jscrw*0.35f,(float)this.m_y,"Quit",1.0f,1.0f,0);
									this.p_Text((float)bb_.g_jscrw*0.65f,(float)bb_.g_jscrh-(float)this.m_y,"Game",1.0f,1.0f,0);
								}else{
									this.p_Text((float)bb_.g_jscrw*0.35f,(float)this.m_y,"GAME",1.0f,1.0f,0);
									this.p_Text((float)bb_.g_jscrw*0.65f,(float)bb_.g_jscrh-(float)this.m_y,"OVER",1.0f,1.0f,0);
								}
							}
						}
					}
				}
			}
			// p_MyNth leaves the highscore place in m_n
			this.p_MyNth();
			// m_n holds the place written by p_MyNth. p_GetLevel also uses m_n as a loop counter,
			// so nothing may run in between.
			if(this.m_n>0)
			{
				this.p_SetSize(1.0f,-3717.0f);
				this.p_SetCol(0.0f,125.0f,255.0f,0.5f);
				this.p_Rect((float)bb_.g_jscrw*0.35f,(float)bb_.g_jscrh-(float)this.m_y/1.5f-16.0f,(float)bb_.g_jscrw*0.3f,32.0f);
				this.p_SetSize(2.0f,-3717.0f);
				this.p_SetCol(100.0f,255.0f,100.0f,1.0f);
				this.p_Text(0.5f*(float)bb_.g_jscrw,(float)bb_.g_jscrh-(float)this.m_y/1.5f,"New Highscore\\n           "+this.p_MyNth(),0.5f,2.0f,0);
			}
		}
		if(this.m_GameMode==10)
		{
			// m_Ending climbs once per call in mode 10. At 90 the mode drops to 2 with m_Ending
			// 75, which then falls by 2 per call down to 0.
			this.m_Ending=this.m_Ending+1;
			if(this.m_Ending==90)
			{
				this.m_GameMode=2;
				this.m_Ending=75;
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
	public final int p_Touch(float t_fx,float t_fy,float t_fw,float t_fh)
	{
		this.p_Rect(t_fx,t_fy,t_fw,t_fh);
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(this.m_td[t_fn]!=0)
			{
				// The hit area is widened 6 pixels left and up and 12 right and down, so a 32-wide
				// box at x=16 accepts touches with 10<x<60.
				if((float)this.m_tx[t_fn]>t_fx-6.0f && (float)this.m_ty[t_fn]>t_fy-6.0f)
				{
					if((float)this.m_tx[t_fn]<t_fx+t_fw+12.0f && (float)this.m_ty[t_fn]<t_fy+t_fh+12.0f)
					{
						t_fo=1;
					}
				}
			}
		}
		return t_fo;
	}
}
