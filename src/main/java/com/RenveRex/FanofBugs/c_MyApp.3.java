package com.RenveRex.FanofBugs;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse = 0;
	int[] m_imgd = new int[300];
	int m_J_Font = 0;
	int m_sprtup = 0;
	float[] m_sprt = new float[37500];
	int[] m_td = new int[10];
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	float m_J_Scale_X = 0.0f;
	float m_J_Scale_Y = 0.0f;
	float m_J_Rot = 0.0f;
	float m_J_R = 0.0f;
	float m_J_G = 0.0f;
	float m_J_B = 0.0f;
	float m_J_A = 0.0f;
	int m_J_Blend = 0;
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff){
		// Each draw call stores one 15-float record, so the buffer holds 2500 records. This check
		// drops any call that would overrun it, and slots 8, 9 and 14 are left unwritten.
		if(m_sprtup<37485 ){
			m_sprt[m_sprtup]=(float)(t_fi);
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
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup=m_sprtup+15;
		}
		return 0;
	}
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		// An alpha of -3717 or lower leaves the current alpha unchanged, so a colour can be set
		// without touching alpha.
		if(t_fa>-3717.0f){
			m_J_A=t_fa;
		}
		return 0;
	}
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<37485 ){
			// -3717 in the image slot marks a rectangle record. Slots 4 and 5 then hold width and
			// height instead of scale.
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
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup=m_sprtup+15;
		}
		return 0;
	}
	public final int p_MouseIn(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		// Any of the 10 touch slots counts. Points exactly on an edge are outside.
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
	public final String p_rstr(int t_fn,int t_fd,String t_ftxt){
		String t_fout=t_ftxt;
		int t_fm=1;
		for(t_fm=1;t_fm<=t_fd;t_fm=t_fm+1){
			t_fout=t_fout+t_ftxt;
		}
		t_fout=t_fout+String.valueOf((int)t_fn);
		// Builds t_fd+1 copies of the pad text plus the number, then keeps the last t_fd
		// characters. For example, (7,3,"0") gives "00007" and then "007". A number with more
		// digits than t_fd is cut: (1234,3,"0") gives "234".
		return bb_std_lang.slice(t_fout,-t_fd);
	}
	public final int p_Text(float t_fx,float t_fy,String t_ftxt,float t_fc,float t_fcy,int t_plusfont){
		// The leading space is walked like a character, so the first glyph is placed one advance
		// in from the start point.
		String t_s=" "+t_ftxt;
		int t_fl=0;
		int t_fwt=0;
		int t_fn=0;
		int t_fv=0;
		float t_fw=.0f;
		for(t_fn=0;t_fn<=t_s.length()-2;t_fn=t_fn+1){
			t_fv=(int)t_s.charAt(t_fn)-32;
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
			t_fwt=(int)((float)(t_fwt)+((float)(m_imgd[m_J_Font*3])+t_fw)*m_J_Scale_X);
		}
		// t_fcy works the same way vertically. 1 gives no shift and 0 moves the text by half a
		// glyph height.
		float t_fsc=t_fcy-1.0f;
		// t_fc aligns the text horizontally: 0 is left, 1 is centred and 2 is right-aligned. At
		// rotation 0, the x offset is -width*t_fc/2.
		float t_fbx=t_fx+(float)Math.sin((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)(t_fwt)*(t_fc/2.0f);
		float t_fby=t_fy-(float)Math.cos((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)(t_fwt)*(t_fc/2.0f);
		float t_fpx=t_fbx+(float)Math.sin(-m_J_Rot*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*(t_fsc/2.0f);
		float t_fpy=t_fby-(float)Math.cos(-m_J_Rot*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*(t_fsc/2.0f);
		float t_fsx=t_fpx;
		float t_fsy=t_fpy;
		for(t_fn=0;t_fn<=t_s.length()-1;t_fn=t_fn+1){
			t_fv=(int)t_s.charAt(t_fn)-32;
			t_fw=0.0f;
			// Code 140 starts a two-character icon escape. The next raw character picks icon
			// frames 96 to 108, which blink every 500 ms when KeyPadMouse is 1. When it is 0, the
			// frames are 16 higher.
			if(t_fv==140 ){
				t_fn=t_fn+1;
				t_fw=4.0f;
				t_fv=(int)t_s.charAt(t_fn);
				int t_ch=t_fv;
				if(t_ch==74){
					t_fv=96;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_fv=109;
					}
				}else if(t_ch==75){
					t_fv=97;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_fv=109;
					}
				}else if(t_ch==76){
					t_fv=98;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_fv=109;
					}
				}else if(t_ch==73){
					t_fv=99;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_fv=109;
					}
				}else if(t_ch==85){
					t_fv=100;
					t_fw=6.0f;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_fv=110;
					}
				}else if(t_ch==79){
					t_fv=101;
					t_fw=6.0f;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_fv=110;
					}
				}else if(t_ch==81){
					t_fv=102;
				}else if(t_ch==69){
					t_fv=103;
				}else if(t_ch==70){
					t_fv=104;
				}else if(t_ch==87){
					t_fv=105;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_fv=104;
					}
				}else if(t_ch==83){
					t_fv=106;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_fv=104;
					}
				}else if(t_ch==65){
					t_fv=107;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_fv=104;
					}
				}else if(t_ch==68){
					t_fv=108;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_fv=104;
					}
				}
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
			// A literal backslash followed by 'n' starts a new line from the saved start. It adds
			// one advance to match the leading-space offset. fv=-32 then skips both drawing and
			// advancing.
			if(t_s.charAt(t_fn)==92 && t_fn+1<t_s.length() && t_s.charAt(t_fn+1)==110){
				t_fn=t_fn+1;
				t_fv=-32;
				t_fl=t_fl+1;
				t_fpx=t_fsx+(float)Math.sin((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3+1])+t_fw)*m_J_Scale_Y*(float)(t_fl))+(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3])+t_fw)*m_J_Scale_X);
				t_fpy=t_fsy-(float)Math.cos((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3+1])+t_fw)*m_J_Scale_Y*(float)(t_fl));
			}
			if(t_fv>0 && t_fv<128){
				p_DrawImg(m_J_Font+t_plusfont,t_fpx,t_fpy,(float)(t_fv));
			}
			if(t_fv>-32){
				t_fpx=t_fpx+(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3])+t_fw)*m_J_Scale_X);
				t_fpy=t_fpy-(float)Math.cos((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3])+t_fw)*m_J_Scale_X);
			}
		}
		return 0;
	}
	public final int p_SetRot(float t_fr){
		m_J_Rot=-t_fr;
		return 0;
	}
	public final int p_MouseIn_Radius(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		float t_fhw=t_fw/2.0f;
		float t_fhh=t_fh/2.0f;
		// Compares against the squared half-diagonal. For example, w=6 and h=8 give 3²+4²=25, a
		// radius of 5, with the edge included.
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
		// Palette entries 1 to 9 are known and anything else is grey. The values are scaled by
		// t_fd into the 0 to 255 range and clamped. For example, n=2 and d=0.5 give 127.5, 63.75
		// and 12.75. Alpha is not changed.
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
	public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<37485 ){
			// -3716 in the image slot marks an oval record. Width and height take the scale slots,
			// as in p_Rect.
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
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup=m_sprtup+15;
		}
		return 0;
	}
	public final String p_BadgeID(int t_fn){
		int t_id=t_fn;
		// Badge text is "name|detail". p_BadgeName and p_BadgeDetail read fields 0 and 1, so every
		// entry needs the '|'.
		String t_badge="Odd Badge|This badge hasn't been defined!";
		if(t_id==0){
			t_badge="Test Badge|This is a Test Badge which has no purpose.";
		}else{
			t_badge="Odd Badge|This badge hasn't been defined!";
		}
		return t_badge;
	}
	public final String p_BadgeName(int t_fn){
		String[] t_fs=bb_std_lang.split(p_BadgeID(t_fn),"|");
		return t_fs[0];
	}
	public final String p_BadgeDetail(int t_fn){
		String[] t_fs=bb_std_lang.split(p_BadgeID(t_fn),"|");
		return t_fs[1];
	}
}
