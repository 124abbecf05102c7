package com.RenveRex.FanofBugs;

// This file is an excerpt of one long class. It holds the per-frame update logic and the HTTP
// completion callback, and it relies on the drawing, input, sound and screen helpers declared
// in the other parts of the class. The members used here, declared elsewhere, are:
//   public final int p_BankLoad()
//   public final int p_FullscreenFlip()
//   public final int p_PlayKeyAll(int t_fn, int t_fAllowStick)
//   public final int p_PlaySFX(int t_fs, float t_fpitch, float t_fvol, float t_fpan)
//   public final int p_SFXHandle()
//   public final int p_ResetDraw()
//   public final int p_SetSize(float t_fx, float t_fy)
//   public final int p_DrawImg(int t_fi, float t_fx, float t_fy, float t_ff)
//   public final int p_SetCol(float t_fr, float t_fg, float t_fb, float t_fa)
//   public final int p_Text(float t_fx, float t_fy, String t_ftxt, float t_fc, float t_fcy, int t_plusfont)
//   public final int p_Oval(float t_fx, float t_fy, float t_fw, float t_fh)
//   public final int p_Menu()
//   public final int p_LoadMenu()
//   public final int p_OuyaQuit()
//   public final int p_WaitStart(int t_fn)
//   public final int p_Game()
//   public final int p_LevelComplete()
//   public final int p_Button(int t_fi, float t_fx, float t_fy, int t_ff)
//   public final int p_InGame()
//   public final int p_LoadGame()
//   public final int p_GameOver()
//   public final int p_OptionBox()
//   public final int p_Loader()
//   public final int p_Button0(int t_fi, float t_fx, float t_fy, int t_ff)
//   public final int p_ShowBadges()
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_e=0;
	float m_DPadZ=0.0f;
	float m_J_AX_Level=0.0f;
	float m_J_AY_Level=0.0f;
	int m_J_Loader=0;
	float m_J_AXU=0.0f;
	float m_J_AYU=0.0f;
	int m_ScreenshotMode=0;
	int m_J_MusicPlaying=0;
	int m_Paused=0;
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int m_fpsu=0;
	float m_J_AX=0.0f;
	float m_J_AY=0.0f;
	int m_f=0;
	int m_fpsra=0;
	int m_DPadX=0;
	int m_DPadY=0;
	int m_lmsu=0;
	int m_fpsua=0;
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	int m_md=0;
	int m_mdAll=0;
	int m_mdAll2=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_mdel=0;
	int m_KeyPadMouse=0;
	int m_kdis=0;
	int m_BadgesOn=0;
	float m_BadgesIn=0.0f;
	int m_GameMode=0;
	int m_OptionsOn=0;
	int m_d=0;
	float[] m_plr=new float[512];
	int m_EndofGame=0;
	int m_OptionsIn=0;
	String m_URLData="N/A";
	c_HttpRequest m_get_req=null;
	int m_GotURL=0;
	float m_scaleX=0.0f;
	float m_scaleY=0.0f;
	int m_a=0;
	int m_CreditsOn=0;
	int m_BankLoader=0;
	@Override
	public final int p_OnUpdate(){
		if(m_BankLoader==1){
			p_BankLoad();
		}
		if(bb_.g_isOuya==0){
			m_but[19]=bb_input.g_KeyHit(416);
		}
		if(bb_.g_isOuya==1){
			m_but[19]=0;
			if(bb_input.g_JoyHit(14,0)>0){
				m_but[19]=1;
			}
		}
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
		bb_asyncevent.g_UpdateAsyncEvents();
		if(bb_.g_HasMusicStream==1){
			if(m_Paused!=0 && m_J_MusicPlaying==1){
				bb_audio.g_PauseMusic();
			}
			if(m_Paused==0 && m_J_MusicPlaying==1){
				bb_audio.g_ResumeMusic();
			}
		}
		// The guard skips a zero-millisecond frame so the division never divides by zero. A 16 ms
		// frame gives 1000/16 = 62.5, truncated to 62.
		if(bb_app.g_Millisecs()-m_lmsu>0){
			m_fpsu=(int)(1000.0f/(float)(bb_app.g_Millisecs()-m_lmsu));
		}
		// This is a running average that weights the old value 9 to 1. For example, (60*9 + 62)/10
		// = 60.2, which is stored as 60.
		m_fpsua=(int)((float)(m_fpsua*9+m_fpsu)/10.0f);
		m_lmsu=bb_app.g_Millisecs();
		m_mwx=m_mx;
		m_mwy=m_my;
		// The vertical overscan is the horizontal one scaled by the height/width ratio. At
		// 1280x720 with overscan 20, this gives 20*720/1280 = 11.25.
		float t_o2=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/bb_app.g_DeviceWidth());
		m_mx=(int)(((float)bb_input.g_MouseX()-bb_.g_overscan)/m_scaleX);
		m_my=(int)(((float)bb_input.g_MouseY()-t_o2)/m_scaleY);
		// On the first frame of a press, the previous position is set to the current one, so the
		// drag delta starts at zero instead of jumping from the last release point.
		if(m_md==0 && bb_input.g_MouseDown(0)!=0){
			m_mwx=m_mx;
			m_mwy=m_my;
		}
		m_mdAll=bb_input.g_MouseDown(0);
		m_mdAll2=bb_input.g_MouseHit(0);
		// All ten touch slots are cleared every frame, and -3717 marks an unused slot. Any active
		// touch also counts as a press in m_mdAll.
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			m_td[t_fn]=0;
			m_tx[t_fn]=-3717;
			m_ty[t_fn]=-3717;
			if(bb_input.g_TouchDown(t_fn)!=0){
				m_td[t_fn]=1;
				m_tx[t_fn]=(int)(((float)bb_input.g_TouchX(t_fn)-bb_.g_overscan)/m_scaleX);
				m_ty[t_fn]=(int)(((float)bb_input.g_TouchY(t_fn)-t_o2)/m_scaleY);
				m_mdAll=1;
			}
		}
		m_md=bb_input.g_MouseDown(0);
		if(m_mdAll==0){
			m_mdis=0;
		}
		if(m_mdel>0){
			m_mdel-=1;
		}
		if(bb_.g_isOuya==1){
			m_md=0;
			m_mdAll=0;
			m_mdis=0;
			m_mdel=0;
			m_KeyPadMouse=1;
		}
		// Key lock is released only once every listed key is up, so a held key cannot fire again
		// on the next frame.
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			m_kdis=0;
		}
		if(m_kdis==0 && m_mdis==0){
			// The back key closes credits or badges on the menu, then locks keys and mouse until
			// release so the same press does not act on the menu.
			if(p_PlayKeyAll(99,1)!=0 && m_GameMode==1 && (m_CreditsOn==1 || m_OptionsOn==1 || m_BadgesOn==1)){
				m_CreditsOn=0;
				m_BadgesOn=0;
				m_kdis=1;
				m_mdis=1;
			}
		}
		// While options are open, the lock is held every frame so input reaches only the options
		// box.
		if(m_OptionsOn==1){
			m_kdis=1;
			m_mdis=1;
		}
		if(m_J_Loader==0){
			p_SFXHandle();
			int t_12=m_GameMode;
			if(t_12==1){
				p_Menu();
			}else if(t_12==2){
				p_LoadMenu();
				// Mode 2 runs once. It loads the menu, plays the sound and switches straight to
				// mode 1.
				p_PlaySFX(96,1.0f,1.0f,0.0f);
				m_GameMode=1;
			}else if(t_12==4){
				p_OuyaQuit();
			}else if(t_12==5){
				p_WaitStart(0);
			}else if(t_12==10){
				if(m_Paused==0){
					// The two tests are exclusive, so exactly one of game or level-complete runs
					// while unpaused. The in-game overlay runs even when paused.
					if(m_plr[94]<64.0f){
						p_Game();
					}
					if(m_plr[94]>=64.0f){
						p_LevelComplete();
					}
				}
				p_InGame();
			}else if(t_12==11){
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
			if(m_OptionsOn==1 || m_OptionsIn>0){
				p_OptionBox();
			}
			// m_OptionsIn counts 0..30 frames and drives the options box slide. The box is still
			// drawn while it counts back down after closing.
			if(m_OptionsOn==0 && m_OptionsIn>0){
				m_OptionsIn-=1;
			}
			if(m_OptionsOn==1 && m_OptionsIn<30){
				m_OptionsIn+=1;
			}
			if(m_BadgesOn==0 && m_BadgesIn>0.0f){
				// The badge panel eases one eighth of the remaining distance per frame. For
				// example, 400 goes to 350. Below 8 it snaps to 0 so it does not creep forever.
				m_BadgesIn-=(m_BadgesIn-0.0f)/8.0f;
				if(m_BadgesIn<8.0f){
					m_BadgesIn=0.0f;
				}
			}
			// The open target is 140 pixels short of the screen width. It snaps to the target once
			// within 8.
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
				m_a=bb_input.g_GetChar();
				if(m_a>0){
					String t_13=String.valueOf((char)m_a);
					if(t_13.compareTo("W")!=0 && t_13.compareTo("w")!=0){
						if(t_13.compareTo("E")!=0 && t_13.compareTo("e")!=0){
							if(t_13.compareTo("X")!=0 && t_13.compareTo("x")!=0){
								if(t_13.compareTo("Z")!=0 && t_13.compareTo("z")!=0){
									if(t_13.compareTo("A")!=0 && t_13.compareTo("a")!=0){
										if(t_13.compareTo("Q")!=0 && t_13.compareTo("q")!=0){
											if(t_13.compareTo("D")!=0 && t_13.compareTo("d")!=0){
												if(t_13.compareTo("C")!=0 && t_13.compareTo("c")!=0){
													if(t_13.compareTo("Y")!=0 && t_13.compareTo("y")!=0){
														if(t_13.compareTo("T")!=0 && t_13.compareTo("t")!=0){
															if(t_13.compareTo("U")!=0 && t_13.compareTo("u")!=0){
																if(t_13.compareTo("F")!=0 && t_13.compareTo("f")!=0){
																	if(t_13.compareTo("I")!=0 && t_13.compareTo("i")!=0){
																		if(t_13.compareTo("M")!=0 && t_13.compareTo("m")!=0){
																			if(t_13.compareTo("O")!=0 && t_13.compareTo("o")!=0){
																				if(t_13.compareTo("G")!=0 && t_13.compareTo("g")!=0){
																					if(t_13.compareTo("H")!=0 && t_13.compareTo("h")!=0){
																						if(t_13.compareTo("R")!=0 && t_13.compareTo("r")!=0){
																							if(t_13.compareTo("J")!=0 && t_13.compareTo("j")!=0){
																								if(t_13.compareTo("N")!=0 && t_13.compareTo("n")!=0){
																								if(t_13.compareTo("K")!=0 && t_13.compareTo("k")!=0){
																								if(t_13.compareTo("P")!=0 && t_13.compareTo("p")!=0){
																								if(t_13.compareTo("L")!=0 && t_13.compareTo("l")!=0){
																								if(t_13.compareTo("V")!=0 && t_13.compareTo("v")!=0){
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
		// A value of 1 is a one-frame pulse and is cleared here. On-screen buttons set 1 after
		// this point, so their pulse survives into the next frame's logic. The iCade value 2 stays
		// set until release.
		for(int t_fen=0;t_fen<=18;t_fen=t_fen+1){
			if(m_but[t_fen]==1){
				m_but[t_fen]=0;
			}
		}
		if(bb_.g_OnScreenControls==1 && m_GameMode>5 && bb_.g_iCadeControls==0){
			// The pad centre is clamped at least 32 pixels from each edge. Size is kept in 8..25,
			// which gives a scale of 0.8..2.5.
			if(m_Set[10]<32){
				m_Set[10]=32;
			}
			if((float)(m_Set[10])>bb_.g_jscrw-32.0f){
				m_Set[10]=(int)(bb_.g_jscrw-32.0f);
			}
			if(m_Set[11]<32){
				m_Set[11]=32;
			}
			if((float)(m_Set[11])>bb_.g_jscrh-32.0f){
				m_Set[11]=(int)(bb_.g_jscrh-32.0f);
			}
			if(m_Set[12]<8){
				m_Set[12]=8;
			}
			if(m_Set[12]>25){
				m_Set[12]=25;
			}
			m_DPadX=m_Set[10];
			// m_Set[11] is stored as distance from the bottom of the screen.
			m_DPadY=(int)(bb_.g_jscrh-(float)(m_Set[11]));
			m_DPadZ=(float)(m_Set[12])/10.0f;
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,255.0f,0.6f);
			p_SetSize(m_DPadZ,-3717.0f);
			if(p_Button(94,(float)(m_DPadX)-32.0f*m_DPadZ,(float)(m_DPadY),4)!=0 && m_Paused==0){
				m_but[3]=1;
			}
			if(p_Button(94,(float)(m_DPadX),(float)(m_DPadY)-32.0f*m_DPadZ,1)!=0 && m_Paused==0){
				m_but[0]=1;
			}
			if(p_Button(94,(float)(m_DPadX),(float)(m_DPadY)+32.0f*m_DPadZ,9)!=0 && m_Paused==0){
				m_but[8]=1;
			}
			if(p_Button(94,(float)(m_DPadX)+32.0f*m_DPadZ,(float)(m_DPadY),6)!=0 && m_Paused==0){
				m_but[5]=1;
			}
			p_DrawImg(94,(float)(m_DPadX),(float)(m_DPadY),5.0f);
			// While paused, one finger drags the pad. Two fingers pinch to resize it.
			if(m_Paused>0){
				p_SetSize(3.0f,-3717.0f);
				if(p_Button0(94,(float)(m_DPadX),(float)(m_DPadY),0)!=0){
					if(m_td[1]==0){
						m_Set[10]=m_tx[0];
						m_Set[11]=(int)(bb_.g_jscrh-(float)(m_ty[0]));
					}
				}
				if(m_td[1]==0){
					m_e=0;
					m_f=0;
				}
				if(m_td[0]!=0 && m_td[1]!=0){
					// m_d is minus the horizontal finger gap divided by 16. Spreading from 160 to
					// 192 pixels takes m_d from -10 to -12, so m_Set[12] grows by 2. The first
					// two-finger frame only records the baseline.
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
			// The two action buttons mirror the pad's x across the screen width.
			if(p_Button(94,bb_.g_jscrw-((float)(m_DPadX)-24.0f*m_DPadZ),(float)(m_DPadY)-24.0f*m_DPadZ,0)!=0){
				m_but[10]=1;
			}
			if(p_Button(94,bb_.g_jscrw-((float)(m_DPadX)+24.0f*m_DPadZ),(float)(m_DPadY)+24.0f*m_DPadZ,0)!=0){
				m_but[11]=1;
			}
		}
		if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
			p_ResetDraw();
			p_SetSize(1.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,0.8f);
			// Tilt is measured relative to the level captured by the calibrate button. It is eased
			// a quarter per frame and snaps once within 0.005.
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
		p_ShowBadges();
		return 0;
	}
	@Override
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
		// Only the stored GET request is handled. m_GotURL is set whatever the status, but only a
		// non-empty response sets g_J_On_Able.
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
