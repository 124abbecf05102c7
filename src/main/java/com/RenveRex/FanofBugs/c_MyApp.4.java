package com.RenveRex.FanofBugs;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_KeyPadMouse=0;
    int m_MenuSelect=0;
    float m_MenuScrollAim=0.0f;
    int m_GameMode=0;
    int[] m_imgd=new int[300];
    int m_J_Font=0;
    int m_GameType=0;
    int m_MenuIn=0;
    int m_n=0;
    int[] m_High=new int[5000];
    int m_fpsra=0;
    int m_e=0;
    int m_fpsua=0;
    int m_mx=0;
    int m_my=0;
    int m_mdAll=0;
    int m_mdis=0;
    int m_kdis=0;
    int m_CreditsOn=0;
    int m_OptionsOn=0;
    int m_BadgesOn=0;
    float m_J_Scale_X=0.0f;
    float m_J_Scale_Y=0.0f;
    float m_BadgesIn=0.0f;
    float m_BarWide=0.0f;
    int m_MenuTap=0;
    float m_dx=0.0f;
    int m_CogOpt=1;
    int m_g=0;
    int m_t=0;
    int m_s=0;
    int m_l=0;
    int m_m=0;
    float m_MenuAccel=0.0f;
    float m_MenuScroll=0.0f;
    int m_y=0;
    int m_x=0;
    float m_CogSpin=0.0f;
    int m_mcx=0;
    int m_mcy=0;
    int[] m_LevLock=new int[2000];
    int m_PassThreshold=25;
    int m_GotoLast=1;
    int m_d=0;
    int m_u=0;
    float m_cx=0.0f;
    float m_cy=0.0f;
    float m_dy=0.0f;
    int m_q=0;
    float[] m_plr=new float[512];
    int m_c=0;
    int m_BadgeSel=0;
    float m_credscrA=0.0f;
    int m_credscrB=0;

    public final int p_Menu(){
        p_DoBG(240,240,240,-123.0f);
        if(m_MenuIn<0){
            // Casting truncates toward zero, so -2.75 becomes -2. The value climbs one step per
            // frame until it reaches 0.
            m_MenuIn=(int)(m_MenuIn+0.25f);
        }
        m_BarWide=140.0f+m_BadgesIn;
        if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0){
            bb_std_lang.error("");
        }
        if(m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1){
            m_GameMode=4;
            m_kdis=1;
            m_mdis=1;
        }
        // The tap latch clears only once the mouse block has been released.
        if(m_mdis==0){
            m_MenuTap=0;
        }
        p_ResetDraw();
        p_SetSize(3.0f,-3717.0f);
        p_SetSize(1.5f,-3717.0f);
        p_Alpha(0.75f);
        p_SetSize(2.0f,-3717.0f);
        p_Alpha(0.5f);
        p_SetSize(1.5f,-3717.0f);
        p_Alpha(1.0f);
        p_DrawImg(98,(bb_.g_jscrw-m_BarWide)*0.5f,115.0f+m_MenuIn*12.0f,0.0f);
        p_ResetDraw();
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
        // Hovering the side bar moves focus to option 2 once, then blocks input until release.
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
        // The play button responds only when no panel is open.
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
        if(m_GameType>0){
            p_SetCol(255.0f,200.0f,100.0f,1.0f);
            p_SetSize(1.5f,-3717.0f);
            // Each level owns 10 consecutive m_High slots. Type 3 reads slots 20–29.
            m_g=(m_GameType-1)*10;
            // Line height used as the divisor below. It must not truncate to 0 or the integer
            // division throws.
            m_t=(int)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y);
            m_s=(int)(bb_.g_jscrh-90.0f-bb_.g_jscrh/2.0f);
            // number of score lines that fit into half the screen
            m_l=(int)(float)Math.floor((float)(m_s/m_t));
            if(m_l<1){
                m_l=1;
            }
            // The cap of 10 keeps reads inside the level's 10-slot block. The highest index read
            // is 99*10+1000+9 = 1999.
            if(m_l>10){
                m_l=10;
            }
            String t_ftxto="Top " + String.valueOf(m_l);
            if(m_l==1){
                t_ftxto="Highscore";
            }
            m_m=0;
            while(m_m<=m_l-1){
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
        if(m_MenuAccel!=0.0f){
            // Momentum decays by a quarter each frame and is zeroed once under 1.
            m_MenuScrollAim+=m_MenuAccel;
            m_MenuAccel*=0.75f;
            if(bb_math.g_Abs2(m_MenuAccel)<1.0f){
                m_MenuAccel=0.0f;
            }
        }
        if(m_MenuScrollAim!=m_MenuScroll){
            // Easing closes 1/8 of the gap per frame, so a gap of 16 becomes 14, then 12.25. It
            // snaps once within 0.5.
            m_MenuScroll-=(m_MenuScroll-m_MenuScrollAim)/8.0f;
            if(bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<0.5f){
                m_MenuScroll=m_MenuScrollAim;
            }
        }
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
            // -1 marks that no drag anchor exists while nothing is held.
            if(m_mdAll==0){
                m_mcx=-1;
            }
            // dragging around the wheel spins the level selection
            if(p_MouseIn_Centered(m_x,m_y,500.0f,500.0f)!=0 && p_MouseIn_Centered(m_x,m_y,64.0f,64.0f)==0
                    && m_mdis<1){
                if(m_mcx==-1){
                    m_mcx=m_mx;
                    m_mcy=m_my;
                }
                if(m_mcx>-1){
                    // Horizontal and vertical motion both turn the wheel, at a quarter scale. The
                    // momentum is capped to ±40.
                    m_dx=(m_mcx-m_mx+(m_mcy-m_my))*0.25f;
                    m_MenuAccel-=m_dx;
                    if(m_MenuAccel<-40.0f){
                        m_MenuAccel=-40.0f;
                    }
                    if(m_MenuAccel>40.0f){
                        m_MenuAccel=40.0f;
                    }
                    // Setting -1 instead of 1 keeps drag checks that test "< 1" working while
                    // failing every "== 0" tap check, so a real drag is never also taken as a tap.
                    if(bb_math.g_Abs2(m_dx)>1.0f){
                        m_mdis=-1;
                        m_kdis=-1;
                    }
                    m_CogOpt=1;
                    m_mcx=m_mx;
                    m_mcy=m_my;
                }
            }
            // Used as a modulus below, so g_MenuSet must hold at least 2 entries or the % throws.
            int t_topmen=bb_std_lang.length(bb_.g_MenuSet)/2;
            int t_MenuExit=-1;
            // The lowest reachable entry is t_MenuExit+1: 0 normally, -1 on Ouya, where the -1
            // entry is drawn as an exit icon.
            if(bb_.g_isOuya==1){
                t_MenuExit=-2;
            }
            // Unlock counts are rebuilt every frame from the scores. Level 0 starts at 10 so it is
            // always open.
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
            // A level counts as unlocked at 3 or more. A pass gives the next level 3 and the one
            // after 2. A score of 60 adds 3/3/1 over the next three levels, and 90 adds 3/3/2/1
            // over four. So a 90 unlocks three levels ahead (e.g. n+2 gets 2+3+3=8, n+3 gets
            // 1+2=3). The writes reach index 104, inside the 2000 slots.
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
                // m_l ends as the highest unlocked level, which is the target of the one-time jump
                // below.
                if(m_LevLock[m_n]>2){
                    m_l=m_n;
                }
                m_n++;
            }
            if(m_GotoLast==1){
                m_GotoLast=0;
                m_MenuSelect=m_l;
                // Scroll position is -32 per entry, so this puts the chosen entry at the selection
                // angle.
                m_MenuScrollAim=-(m_MenuSelect*32.0f);
            }
            m_e=m_MenuSelect;
            p_ResetDraw();
            m_d=m_MenuSelect-3;
            // Only the selection and three entries on each side are placed and tested.
            while(m_d<=m_MenuSelect+3){
                if(m_d>t_MenuExit && m_d<100){
                    m_u=m_d%t_topmen;
                    // Angle in degrees on the wheel. With the scroll settled at -32 per entry, the
                    // selected entry sits at 48°.
                    m_cx=m_d*32.0f+48.0f+m_MenuScroll;
                    // Entries near 45° are pushed outward by up to 67.5. For example, cx=48 gives
                    // 45-3=42, times 1.5 is 63.
                    m_cy=bb_math.g_Abs2(m_cx-45.0f);
                    if(m_cy>45.0f){
                        m_cy=45.0f;
                    }
                    m_cy=45.0f-m_cy;
                    m_cy*=1.5f;
                    if(bb_math.g_Abs2(m_MenuAccel)>0.05f){
                        // Bounce back when the wheel overshoots either end of the 0–99 range.
                        if((m_cx<30.0f || m_cx>200.0f) && m_d==99){
                            m_MenuAccel=4.0f;
                        }
                        if(m_cx>60.0f && m_cx<200.0f && m_d==0){
                            m_MenuAccel=-4.0f;
                        }
                        // While the wheel is spinning, the entry passing through the 30–60° band
                        // becomes the selection. After a tap, it only follows jumps of more than
                        // one entry.
                        if(m_cx>30.0f && m_cx<60.0f && m_d!=m_e
                                && (m_MenuTap==0 || bb_math.g_Abs(m_MenuSelect-m_d)>1)){
                            m_MenuSelect=m_d;
                            p_PlaySFX(99,1.0f,1.0f,0.0f);
                        }
                    }
                    // Angle 0 points straight up and grows clockwise, since screen y points down.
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
                        // Frame index: 2 locked, 0 unlocked but below the pass mark, 1 passed, 3
                        // scored 90 or more.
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
                    // A tap starts the selected entry only once the wheel has settled within 2
                    // units of its target.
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
                    // Tapping an entry other than the selected one only selects it. m_MenuTap
                    // stops the same press from also starting it, and it stays set until m_mdis
                    // returns to 0.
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
            // Holding a key counts m_plr[21] down, and input frees when it goes negative. Each
            // repeat reloads it from m_plr[22], which drops by 12 down to 3. Gaps run about 31,
            // 19, 7, then 4 frames.
            if(p_PlayKey(0,1,0)!=0 || p_PlayKey(8,1,0)!=0){
                m_plr[21]=m_plr[21]-1.0f;
                if(m_plr[21]<0.0f){
                    m_kdis=0;
                }
            }
            if(m_CogOpt==1){
                if(bb_.g_jscrw>600.0f && m_MenuSelect>-1){}
                // Left stops at t_MenuExit+1 and right stops at 99, matching the drawn range.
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
            if((p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0) && m_kdis==0
                    && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                t_Play=1;
                p_PlaySFX(98,1.0f,1.0f,0.0f);
                m_kdis=1;
            }
            // Clamped to 1..100, so the -1 exit entry still shows level 0 scores.
            m_GameType=m_MenuSelect+1;
            if(m_GameType<1){
                m_GameType=1;
            }
            if(m_GameType>100){
                m_GameType=100;
            }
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
                // m_c stays 1 for entry -1, so that entry reaches this branch too.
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
                    // Mode 11 leaves the menu and starts the selected level.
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
            // Every 16 px of scroll advances the line index and rewinds the offset, so lines move
            // smoothly while the text wraps round.
            if(m_credscrA<-16.0f){
                m_credscrA+=16.0f;
                m_credscrB++;
            }
            // Used as a modulus, so g_CreditText needs at least 2 entries.
            m_t=bb_std_lang.length(bb_.g_CreditText)-1;
            m_n=-3;
            while(m_n<=4){
                // Lines are fully opaque within 12 px of the centre and fully faded by 52 px.
                float t_fp=bb_math.g_Abs2((m_n*16+m_credscrA)/40.0f)-0.3f;
                if(t_fp<0.0f){
                    t_fp=0.0f;
                }
                if(t_fp>1.0f){
                    t_fp=1.0f;
                }
                p_Alpha(1.0f-t_fp);
                // Java's % keeps the sign of m_n, which starts at -3, so a negative remainder is
                // shifted back into range.
                m_m=(m_n+m_credscrB)%m_t;
                if(m_m<0){
                    m_m=m_t+m_m;
                }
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
            while(m_n<=10){
                p_Ink(m_n,1.0f);
                p_Alpha(0.3f);
                // There are 11 dots on a radius of 100, spaced 24° apart. The ring turns 4° per
                // credit line scrolled.
                t_dx=bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-150.0f)+(float)Math.sin((m_credscrB
                        +-m_credscrA/16.0f+m_n*6)*4.0f*bb_std_lang.D2R)*100.0f;
                t_dy=bb_.g_jscrh/2.0f+-(float)Math.cos((m_credscrB+-m_credscrA/16.0f+m_n*6)*4.0f
                        *bb_std_lang.D2R)*100.0f;
                p_Oval(t_dx,t_dy,32.0f,32.0f);
                m_n++;
            }
            // Any of keys 10–13 or a mouse press closes the panel.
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
}
