package com.RenveRex.FanofBugs;

/**
 * Game app state: score tables, the menu, the analogue control, and the flat-array particles and
 * stars drawn each frame.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_MenuSelect;
    int m_GameMode;
    float m_MenuScrollAim;
    /**
     * Per game type (1-based), the top ten is stored at (type-1)*10 and the last ten scores 1000
     * higher. For example, type 3 uses 20..29 and 1020..1029.
     */
    int[] m_High=new int[5000];
    float m_ControlX;
    float m_ControlY;
    float m_ControlY2;
    float m_ControlX2;
    int m_MostParticles=250;
    // ten floats per particle: type, x, y, dx, dy, rotation, spin, alpha, ink, frame
    float[] m_Part=new float[5100];
    int m_GameType;
    int m_n;
    int m_mx;
    int m_my;
    int m_mdAll;
    int m_mdis;
    int m_kdis;
    float m_J_R;
    float m_J_G;
    float m_J_B;
    int m_g;
    int m_y;
    int m_x;
    int m_mcx;
    int m_mcy;
    int m_PassThreshold=25;
    int m_u;
    int m_Score;
    int m_wr;
    float m_scrx;
    float m_scry;
    int m_MostStars=100;
    /**
     * Ten floats per star: frame, x, y, speed (also its alpha), unused, rotation, spin.
     */
    float[] m_Star=new float[5100];
    public final int p_LoadMenu(){
        // insert the score into this game type's top ten
        m_g=(m_GameType-1)*10;
        m_u=-1;
        for(m_n=0;m_n<=9;m_n+=1){
            // Strict > places a tied score below the older one. The rank is the first slot it
            // beats.
            if(m_Score>m_High[m_g+m_n] && m_u==-1){
                m_u=m_n;
            }
        }
        if(m_u>-1){
            // Shifting from slot 9 down to the rank drops the old tenth score.
            for(m_n=9;m_n>=m_u+1;m_n+=-1){
                m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
            }
            m_High[m_g+m_u]=m_Score;
        }
        // m_High[m_g] is this type's best score, including the one just inserted.
        p_GC_PostScore(m_GameType,m_High[m_g]);
        p_GC_Badges();
        // keep the last ten scores of this game type
        m_g+=1000;
        for(m_n=9;m_n>=1;m_n+=-1){
            m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
        }
        m_High[m_g]=m_Score;
        // Only scores of at least m_PassThreshold move the menu on, and the scroll aim moves 32
        // pixels per menu entry.
        if(m_Score>=m_PassThreshold){
            m_MenuSelect+=1;
            m_MenuScrollAim=-(m_MenuSelect*32);
        }
        // Save runs after both tables are updated, so it stores the new top ten and recent list
        // together.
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
        p_Text((float)(m_x),(float)(m_y),"Unexpected Quit",0.0f,1.0f,0);
        m_y+=36;
        p_SetSize(2.0f,-3717.0f);
        p_Text((float)(m_x),(float)(m_y),"The player is trying to quit",0.0f,1.0f,0);
        m_y+=20;
        p_Text((float)(m_x),(float)(m_y),"without using the lovely",0.0f,1.0f,0);
        m_y+=20;
        p_Text((float)(m_x),(float)(m_y),"quit button on the Menu.",0.0f,1.0f,0);
        m_y+=28;
        m_y+=18;
        p_Text((float)(m_x),(float)(m_y),"What should I do?",0.0f,1.0f,0);
        m_y+=20;
        m_y+=18;
        p_Text((float)(m_x),(float)(m_y),"Hit \u00acK to Quit",0.0f,1.0f,0);
        m_y+=20;
        p_Text((float)(m_x),(float)(m_y),"or \u00acJ to Ignore",0.0f,1.0f,0);
        m_y+=20;
        // Input is taken only while both disable flags are clear. Setting them on resume stops the
        // same press carrying into game mode 1.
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
    public final int p_WaitStart(int t_fn){
        p_DoBG(0,0,0,-123.0f);
        // The shorter screen side sizes the spinner rings so they fit.
        m_u=(int)bb_.g_jscrw;
        if(bb_.g_jscrh<bb_.g_jscrw){
            m_u=(int)bb_.g_jscrh;
        }
        m_wr+=3;
        if(t_fn==1){
            // Eleven dots 4 degrees apart with rising alpha form a fading trail. The three rings
            // are offset by 120 degrees at radii 0.45, 0.4 and 0.35.
            for(m_n=0;m_n<=10;m_n+=1){
                p_SetCol(0.0f,125.0f,255.0f,(float)(m_n) / 10.0f);
                p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((m_wr+m_n*4)*bb_std_lang.D2R)*(float)(m_u)*0.45f,bb_.g_jscrh*0.5f-(float)Math.cos((m_wr+m_n*4)*bb_std_lang.D2R)*(float)(m_u)*0.45f,16.0f,16.0f);
            }
        }
        p_ResetDraw();
        p_SetSize(2.0f,-3717.0f);
        p_DrawImg(93,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.48f,0.0f);
        p_ResetDraw();
        if(t_fn==1){
            for(m_n=0;m_n<=10;m_n+=1){
                p_SetCol(255.0f,125.0f,0.0f,(float)(m_n) / 10.0f);
                p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((m_wr+120+m_n*4)*bb_std_lang.D2R)*(float)(m_u)*0.4f,bb_.g_jscrh*0.5f-(float)Math.cos((m_wr+120+m_n*4)*bb_std_lang.D2R)*(float)(m_u)*0.4f,12.0f,12.0f);
            }
            for(m_n=0;m_n<=10;m_n+=1){
                p_SetCol(255.0f,125.0f,0.0f,(float)(m_n) / 10.0f);
                p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((m_wr+240+m_n*4)*bb_std_lang.D2R)*(float)(m_u)*0.35f,bb_.g_jscrh*0.5f-(float)Math.cos((m_wr+240+m_n*4)*bb_std_lang.D2R)*(float)(m_u)*0.35f,8.0f,8.0f);
            }
        }
        p_SetCol(255.0f,255.0f,255.0f,1.0f);
        p_SetSize(1.0f,-3717.0f);
        p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-32.0f,"Loading...",1.0f,1.0f,0);
        // Call 0 triggers the reload and sets the 60 updates per second game rate.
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
    public final int p_SeedRnd(int t_fseed){
        bb_random.g_Seed=t_fseed;
        // This seed value means seeding from the clock.
        if(t_fseed==-37171650){
            bb_random.g_Seed=bb_app.g_Millisecs();
        }
        // The first 21 values after seeding are discarded.
        for(int t_n=0;t_n<=20;t_n+=1){
            bb_random.g_Rnd2(0.0f,10.0f);
        }
        return 0;
    }
    public final int p_DoStars(float t_movex,float t_movey){
        p_SeedRnd(bb_app.g_Millisecs());
        p_ResetDraw();
        // The <= bound makes this m_MostStars+1 stars.
        for(int t_a=0;t_a<=m_MostStars;t_a+=1){
            // The movement is scaled by each star's speed, giving parallax.
            m_Star[t_a*10+1]=m_Star[t_a*10+1]+m_Star[t_a*10+3]*t_movex;
            m_Star[t_a*10+2]=m_Star[t_a*10+2]+m_Star[t_a*10+3]*t_movey;
            // A star more than 16+overscan off an edge is moved by one full span
            // (screen+32+2*overscan), so it re-enters at the opposite edge with a new cross
            // position, speed and frame.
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
    public final int p_AnalogueControl(){
        m_ControlX=0.0f;
        m_ControlY=0.0f;
        // m_mcx of -1 means no touch anchor. The first frame of a press sets the anchor at the
        // finger, so the output stays zero that frame.
        if(m_mdAll==0){
            m_mcx=-1;
        }
        if(m_mdAll>0){
            if(m_mcx>-1){
                // 72 pixels of drag gives full deflection. The 0.1 dead zone (about 7 pixels)
                // applies only when both axes are small.
                m_ControlX=(float)(m_mx-m_mcx) / 72.0f;
                m_ControlY=(float)(m_my-m_mcy) / 72.0f;
                if(bb_math.g_Abs2(m_ControlX)<0.1f && bb_math.g_Abs2(m_ControlY)<0.1f){
                    m_ControlY=0.0f;
                    m_ControlX=0.0f;
                }
                // When the finger is more than 64 pixels from the anchor, the anchor creeps 4
                // pixels per frame toward it.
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
            p_Oval((float)(m_mcx),(float)(m_mcy),12.0f,12.0f);
            p_Oval((float)(m_mx),(float)(m_my),8.0f,8.0f);
        }
        // A gamepad stick beyond 0.2 overrides touch. Keys below override both while held or
        // easing back.
        if(bb_math.g_Abs2(p_StickX(0,0))>0.2f || bb_math.g_Abs2(p_StickY(0,0))>0.2f){
            m_ControlX=p_StickX(0,0);
            m_ControlY=p_StickY(0,0);
        }
        if(p_PlayKey(0,0,0)!=0){
            // Keys ramp 0.15 per frame while held, so full deflection takes 7 frames. On release
            // they return 0.2 per frame and stop at zero.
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
        // The ramp values are clamped as well, so holding a key cannot build up past 1.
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
        for(int t_n=0;t_n<=m_MostParticles;t_n+=1){
            if(m_Part[t_n*10]==0.0f){
                t_fc=t_n*10;
            }
        }
        return t_fc;
    }
    public final int p_ThrowParticle(float t_fx,float t_fy,int t_ftype,int t_fink,float t_fdirection,float t_fpower){
        // -3717 for direction or power means a random value.
        if(t_fdirection==-3717.0f){
            t_fdirection=bb_random.g_Rnd2(0.0f,360.0f);
        }
        if(t_fpower==-3717.0f){
            t_fpower=bb_random.g_Rnd2(3.0f,8.0f);
        }
        int t_ff=p_FreeParticle();
        // With no free slot the particle is dropped.
        if(t_ff>-1){
            m_Part[t_ff+0]=(float)(t_ftype);
            m_Part[t_ff+1]=t_fx;
            m_Part[t_ff+2]=t_fy;
            // 0 degrees points up the screen (negative y). Direction 90 at power 5 gives dx 5, dy
            // 0.
            m_Part[t_ff+3]=(float)Math.sin(bb_std_lang.D2R*t_fdirection)*t_fpower;
            m_Part[t_ff+4]=-(float)Math.cos(bb_std_lang.D2R*t_fdirection)*t_fpower;
            m_Part[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
            m_Part[t_ff+6]=bb_random.g_Rnd2(-8.0f,8.0f);
            // Type 3 reuses the rotation slot as a floor y near the spawn point and does not spin.
            // Crossing that floor bounces it upward.
            if(t_ftype==3){
                m_Part[t_ff+5]=m_Part[t_ff+2]+bb_random.g_Rnd2(-16.0f,16.0f);
                m_Part[t_ff+6]=0.0f;
            }
            // Alpha above 1 is drawn at 1, so the particle stays fully opaque for a while before
            // fading.
            m_Part[t_ff+7]=bb_random.g_Rnd2(0.7f,1.3f);
            m_Part[t_ff+8]=(float)(t_fink);
            m_Part[t_ff+9]=(float)p_Rand(0.0f,255.0f);
        }
        return 0;
    }
    // signed step from t_ImAt towards t_WantToGo on a range that wraps between the limits
    public static int m_WhichWayDoIGo(float t_ImAt,float t_WantToGo,int t_BotLimit,int t_TopLimit){
        // Float % keeps the dividend's sign, so negative results get one full range added. For
        // example, with limits 0..359, going from 350 to 10 gives a difference of -340+360=20, so
        // the result is +20.
        float t_dip=(float)(t_TopLimit-t_BotLimit+1);
        t_ImAt=t_ImAt%t_dip;
        t_WantToGo=t_WantToGo%t_dip;
        if(t_WantToGo<0.0f){
            t_WantToGo=t_WantToGo+t_dip;
        }
        if(t_ImAt<0.0f){
            t_ImAt=t_ImAt+t_dip;
        }
        float t_Difference=t_WantToGo-t_ImAt;
        t_Difference=t_Difference%t_dip;
        if(t_Difference<0.0f){
            t_Difference=t_Difference+t_dip;
        }
        t_Difference+=(float)(t_BotLimit);
        int t_out=(int)(t_Difference);
        // Differences beyond half the range go the other way round, so the result is negative.
        if(t_Difference>(t_TopLimit-t_BotLimit)/2+t_BotLimit){
            t_out=(int)(-(t_TopLimit-t_BotLimit-t_Difference));
        }
        return t_out;
    }
    public final int p_DoParticles(float t_fz){
        p_ResetDraw();
        for(int t_a=0;t_a<=m_MostParticles;t_a+=1){
            int t_ID=t_a*10;
            // Type 0 marks a free slot.
            if(m_Part[t_ID]>0.0f){
                m_Part[t_ID+1]=m_Part[t_ID+1]+m_Part[t_ID+3];
                m_Part[t_ID+2]=m_Part[t_ID+2]+m_Part[t_ID+4];
                m_Part[t_ID+5]=m_Part[t_ID+5]+m_Part[t_ID+6];
                p_SetRot(m_Part[t_ID+5]);
                if(m_Part[t_ID]==99.0f){
                    p_SetRot(0.0f);
                }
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
                m_J_R=255.0f;
                m_J_G=255.0f;
                m_J_B=255.0f;
                p_Ink((int)(m_Part[t_ID+8]),1.0f);
                // Types 1 to 9 draw the image with the frame in slot 9. Type 99 draws slot 9 as a
                // number, unrotated.
                if(m_Part[t_ID]>0.0f && m_Part[t_ID]<10.0f){
                    p_DrawImg(96,m_Part[t_ID+1]-m_scrx,m_Part[t_ID+2]-m_scry,m_Part[t_ID+9]);
                }
                if(m_Part[t_ID]==16.0f){
                    p_Ink((int)(m_Part[t_ID+8]),1.0f);
                    // Type 16 snaps to a 16-pixel grid on screen.
                    p_Rect((float)(Math.floor((m_Part[t_ID+1]-m_scrx) / 16.0f))*16.0f,(float)(Math.floor((m_Part[t_ID+2]-m_scry) / 16.0f))*16.0f,16.0f,16.0f);
                }
                if(m_Part[t_ID]==99.0f){
                    p_Text(m_Part[t_ID+1]-m_scrx,m_Part[t_ID+2]-m_scry,String.valueOf((int)(m_Part[t_ID+9])),1.0f,1.0f,0);
                }
                // Fading is 0.01 per frame, or 0.02 for type 4. Type 16 matches both rules and
                // loses 0.03, so an alpha of 1.3 lasts about 44 frames.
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
}
