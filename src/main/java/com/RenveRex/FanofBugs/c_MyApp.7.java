package com.RenveRex.FanofBugs;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	float m_J_RetinaD=0;
	int[] m_imgd=new int[300];
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int m_n=0;
	int[] m_Set=new int[25];
	int m_r=0;
	int m_Orientation=0;
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	int m_mdAll=0;
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_kdis=0;
	int m_OptionsOn=0;
	int m_SFXB=0;
	float m_J_Scale_X=0;
	float m_J_Scale_Y=0;
	float m_J_Rot=0;
	float m_J_R=0;
	float m_J_G=0;
	float m_J_B=0;
	float m_J_A=0;
	int m_J_Blend=0;
	float m_dx=0;
	int m_g=0;
	int m_t=0;
	int m_y=0;
	int m_x=0;
	float m_CogSpin=0;
	int m_PassThreshold=25;
	float m_dy=0;
	float[] m_plr=new float[512];
	int m_c=0;
	int m_Score=0;
	float m_scrx=0;
	float m_aimx=0;
	float m_scry=0;
	float m_aimy=0;
	int m_LevLong=0;
	int m_i=0;
	float[] m_spin=new float[5100];
	int m_b=0;
	int m_MaxSpots=0;
	float[] m_obj=new float[5100];
	int m_EndofGame=0;
	int m_EndReason=0;
	int m_ShowScore=0;
	int m_PausedMenu=0;
	int m_o=0;
	float m_PauseRot=0;
	float m_PauseRotB=0;
	float m_PausePulse=25.0f;
	float m_PauseRotC=0;
	float m_PauseWave=25.0f;
	float[] m_PauseBit=new float[512];

	public final int p_LevelComplete(){
		m_c=0;
		// Later checks override earlier ones, e.g. 70 gives 2; below PassThreshold stays 0.
		if(m_Score>=m_PassThreshold){
			m_c=1;
		}
		if(m_Score>=60){
			m_c=2;
		}
		if(m_Score>=90){
			m_c=3;
		}
		int chk_1=m_c;
		if(chk_1==0){
			p_DoBG((int)(220.0f-m_plr[128]),(int)(150.0f-m_plr[128]),(int)(150.0f-m_plr[128]),-123.0f);
			m_EndReason=2;
		}else if(chk_1==1){
			p_DoBG((int)(150.0f-m_plr[128]),(int)(220.0f-m_plr[128]),(int)(150.0f-m_plr[128]),-123.0f);
			m_EndReason=3;
		}else if(chk_1==2){
			p_DoBG((int)(200.0f-m_plr[128]),(int)(220.0f-m_plr[128]),(int)(150.0f-m_plr[128]),-123.0f);
			m_EndReason=3;
		}else if(chk_1==3){
			p_DoBG((int)(250.0f-m_plr[128]),(int)(250.0f-m_plr[128]),(int)(150.0f-m_plr[128]),-123.0f);
			m_EndReason=4;
		}
		// Moves the camera an eighth of the remaining distance per call, e.g. 100 toward 20 gives
		// 90.
		m_dx=(m_scrx-m_aimx)/8.0f;
		m_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=m_dx;
		m_scry-=m_dy;
		p_DoStars(m_dx,m_dy);
		p_AnalogueControl();
		// Records in m_spin are 10 floats and LevLong counts from 1, so level 1 reads index 0;
		// LevLong 0 would index -10.
		m_i=(m_LevLong-1)*10;
		float baseX=m_spin[m_i+1]-m_scrx;
		float baseY=m_spin[m_i+2]-m_scry;
		for(float k=4.0f;k>=0.0f;k+=-1.0f){
			p_SetCol(255.0f,255.0f,255.0f,0.3f);
			if(m_plr[93]>0.0f){
				p_SetCol(0.0f,0.0f,0.0f,0.1f);
			}
			if(k%2.0f==0.0f && m_plr[93]==0.0f){
				float chk_2=m_plr[90];
				if(chk_2==1.0f){
					p_SetCol(90.0f,0.0f,0.0f,0.5f);
				}else if(chk_2==2.0f){
					p_SetCol(90.0f,40.0f,0.0f,0.5f);
				}else if(chk_2==3.0f){
					p_SetCol(90.0f,90.0f,0.0f,0.5f);
				}else if(chk_2==4.0f){
					p_SetCol(0.0f,90.0f,0.0f,0.5f);
				}else if(chk_2==5.0f){
					p_SetCol(0.0f,90.0f,90.0f,0.5f);
				}else if(chk_2==6.0f){
					p_SetCol(0.0f,0.0f,90.0f,0.5f);
				}else if(chk_2==7.0f){
					p_SetCol(40.0f,0.0f,90.0f,0.5f);
				}else if(chk_2==8.0f){
					p_SetCol(90.0f,0.0f,40.0f,0.5f);
				}else{
					p_SetCol(0.0f,0.0f,0.0f,0.5f);
				}
			}
			m_plr[94]=64.0f;
			// 0.0078125 is 1/128: rings scale 1.5 down to 0.5, drawn largest first.
			p_SetSize(0.0078125f*(m_plr[94]*(k/2.0f+1.0f)),-3717.0f);
			p_DrawImg(9,baseX,baseY,0.0f);
			p_SetSize(1.0f,-3717.0f);
		}
		int scorevalue=1;
		// Five spots (n runs 0 to MaxSpots inclusive) at 20 each make exactly 100, the score cap;
		// any other count scores 1 per spot.
		if(m_MaxSpots==4){
			scorevalue=20;
		}
		p_ResetDraw();
		m_n=0;
		while(m_n<=m_MaxSpots){
			m_i=m_n*10;
			if(m_obj[m_i]==1.0f || m_obj[m_i]==3.0f){
				// Only on the first call, while the timer is still 0: velocities are cleared and
				// state-1 spots within 192 of the base switch to state 3.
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
		// Eases the shown score a sixth of the gap per call, e.g. 0 toward 100 gives 16; below a
		// gap of 6 truncation could stall it, so it snaps.
		m_ShowScore=(int)(m_ShowScore-(m_ShowScore-m_Score)/6.0f);
		if(bb_math.g_Abs(m_ShowScore-m_Score)<6){
			m_ShowScore=m_Score;
		}
		p_Text(baseX,baseY,String.valueOf(m_ShowScore),1.0f,1.0f,0);
		// The timer adds 0.75 per call and stops at 130 (about 174 calls), which ends the game and
		// fully darkens the tinted background.
		m_plr[128]=m_plr[128]+0.75f;
		if(m_plr[128]>130.0f){
			m_plr[128]=130.0f;
			m_EndofGame=1;
		}
		p_ResetDraw();
		return 0;
	}

	public final int p_Button(int f,float x,float y,int g){
		p_DrawImg(f,x,y,g);
		m_o=0;
		for(int h=0;h<=9;h++){
			// Hit box is the image size from m_imgd (width at f*3, height at f*3+1) times retina
			// factor and current scale; any of the 10 touch points counts, but only while m_mdAll
			// is set.
			if(m_tx[h]>x-m_imgd[f*3]*m_J_RetinaD*m_J_Scale_X*0.5f && m_tx[h]<m_imgd[f*3]*m_J_RetinaD*m_J_Scale_X*0.5f+x && m_ty[h]>y-m_imgd[f*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f && m_ty[h]<m_imgd[f*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f+y){
				if(m_mdAll>0){
					m_o=1;
				}
			}
		}
		return m_o;
	}

	// Queues a line entry (marker -3715) into the sprite buffer
	public final int p_Line(float x,float y,float w,float h){
		// Records are 15 floats; 37485 = 37500 - 15 keeps the last record inside the buffer. Slots
		// 8, 9 and 14 are not written here.
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3715.0f;
			m_sprt[m_sprtup+1]=x;
			m_sprt[m_sprtup+2]=y;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=w;
			m_sprt[m_sprtup+5]=h;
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

	public final int p_PauseMenu(){
		p_DoBG(-123,-123,-123,-123.0f);
		p_ResetDraw();
		// Alpha reaches 0.625 when the panel is fully in.
		p_SetCol(0.0f,0.0f,0.0f,bb_math.g_Abs(m_PausedIn)/(bb_.g_jscrh*0.8f));
		p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
		// Slides 24 per call toward half the screen height; closing slides below -64, and Paused
		// clears once past -32.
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
		float cx=bb_.g_jscrw/2.0f+96.0f;
		float cy=bb_.g_jscrh/2.0f;
		float r=bb_.g_jscrh*0.45f;
		if((bb_.g_jscrw-96.0f)*0.45f<r){
			r=(bb_.g_jscrw-96.0f)*0.45f;
		}
		m_PauseRot=(m_PauseRot+1.0f)%360.0f;
		m_PauseRotB=(m_PauseRotB+m_PausePulse)%360.0f;
		m_PauseRotC=(m_PauseRotC+1.5f)%360.0f;
		// Big circle of radius r-wave plus a small one of radius wave; with wave clamped to 0..r
		// the point stays within r of the centre.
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
		// Slots 202/203 hold the newest point; each pass draws segment n to n+1, then shifts point
		// n+1 down, so the 101-segment trail moves one slot per call.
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
		if(bb_.g_isOuya==1){
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,m_PausedIn-150,"\u00acU <      Overscan      > \u00acO",1.0f,1.0f,0);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,m_PausedIn-154,256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			// 2.67 * 96 is about 256, the bar width.
			p_Rect(bb_.g_jscrw/2.0f-132.0f+m_Set[14]*2.67f,m_PausedIn-158,8.0f,16.0f);
			if(p_MouseIn_Centered(bb_.g_jscrw/2.0f,m_PausedIn-158,256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				// A tap with overscan between 1 and 32 ends at 96; at 32 or more it ends at 1.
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
		// Buttons slide in with the panel; diffy reaches 0 when it is fully in.
		float diffy=bb_.g_jscrh/2.0f-m_PausedIn;
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(64.0f-diffy);
		m_y=196;
		// Sets m_mdis so later checks in this call ignore the same press; Paused stays 1 until the
		// slide-out passes -32.
		if(p_Button(97,m_x,m_y,3)!=0 && m_mdis==0){
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		// PausedMenu selects -1 quit, 0 resume, 1 options; key 10 activates.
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
		// Quitting clears Paused at once and jumps the panel off-screen.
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
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		return 0;
	}
}
