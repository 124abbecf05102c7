package com.RenveRex.FanofBugs;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_GameMode=0;
    float m_J_CLS_R=0.0f;
    float m_J_CLS_G=0.0f;
    float m_J_CLS_B=0.0f;
    float m_J_CLS_A=0.0f;
    int m_Paused=0;
    int m_PausedMove=0;
    int m_PausedIn=0;
    boolean[] m_Badge=new boolean[256];
    int[] m_but=new int[20];
    int[] m_Set=new int[25];
    int[] m_High=new int[5000];
    int[] m_chan=new int[33];
    int m_sprtup=0;
    int m_SFXA=0;
    int m_SFXB=0;
    c_Sound[] m_sfx=new c_Sound[100];
    int m_LChan=0;
    int m_SFXC=0;
    int m_SFXD=0;
    float m_bgraim=0.0f;
    float m_bggaim=0.0f;
    float m_bgbaim=0.0f;
    float m_bgr=0.0f;
    float m_bgg=0.0f;
    float m_bgb=0.0f;
    float m_J_ClipA=0.0f;
    float m_J_ClipB=0.0f;
    float m_J_ClipC=0.0f;
    float m_J_ClipD=0.0f;
    float m_J_Scale_X=0.0f;
    float m_J_Scale_Y=0.0f;
    float m_J_Rot=0.0f;
    float m_J_R=0.0f;
    float m_J_G=0.0f;
    float m_J_B=0.0f;
    float m_J_A=0.0f;
    int m_J_Blend=0;

    // Writes settings, badge bits and high scores as "|"-separated values, each section followed by a checksum
    public final int p_Save(){
        // The output order is 25 settings, their checksum, 8 badge words, their checksum, then 105
        // score groups. A reader has to split on "|" in exactly this order.
        String t_s="";
        int t_h=0;
        for(int t_i=0;
            t_i<=24;
            t_i=t_i+1){
            t_s+=String.valueOf(m_Set[t_i])+"|";
            // The weight is the index itself, so m_Set[0] never changes this checksum.
            t_h+=m_Set[t_i]*t_i;
        }
        t_s+=String.valueOf(t_h)+"|";
        t_h=0;
        for(int t_j=0;
            t_j<=7;
            t_j=t_j+1){
            int t_hex=0;
            for(int t_e=0;
                t_e<=31;
                t_e=t_e+1){
                // Bit e of word j holds badge j*32+e, so 8 words cover all 256 badges. Bit 31 sets
                // the sign bit, so a word can be written as a negative number. The bits never
                // overlap, so += works as a bitwise OR.
                t_hex+=(m_Badge[t_j*32+t_e] ? 1 : 0)<<t_e;
            }
            t_s+=String.valueOf(t_hex)+"|";
            // The badge checksum is a plain int sum and can wrap past the int range. Any reader
            // has to sum the same way to get a match.
            t_h+=t_hex;
        }
        t_s+=String.valueOf(t_h)+"|";
        t_h=0;
        c_StringStack t_hiTemp=(new c_StringStack()).m_StringStack_new2();
        for(int t_j2=0;
            t_j2<=104;
            t_j2=t_j2+1){
            for(int t_i2=0;
                t_i2<=9;
                t_i2=t_i2+1){
                t_hiTemp.p_Push7(String.valueOf(m_High[t_j2*10+t_i2]));
                t_hiTemp.p_Push7("|");
                // Each step pairs m_High[j*10+i] with m_High[j*10+i+1000], weighted i+4 and j+i+3.
                // For j=0 and i=0 the weights are 4 and 3. Only slots 0..1049 and 1000..2049 are
                // ever written.
                t_h+=m_High[t_j2*10+t_i2]*(t_i2+4);
                t_hiTemp.p_Push7(String.valueOf(m_High[t_j2*10+t_i2+1000]));
                t_hiTemp.p_Push7("|");
                t_h+=m_High[t_j2*10+t_i2+1000]*(t_j2+t_i2+3);
            }
            t_hiTemp.p_Push7(String.valueOf(t_h));
            t_hiTemp.p_Push7("|");
            // The checksum restarts for each of the 105 groups, so each group carries its own sum
            // after its 20 values.
            t_h=0;
        }
        String t_s_hi=t_hiTemp.p_Join("");
        t_s=t_s+t_s_hi;
        if(bb_.g_DebugMode==1){
            bb_std_lang.print(t_s);
        }
        bb_app.g_SaveState(t_s);
        return 0;
    }
    
    /**
     * Modes 10 and up come back paused, with the pause slide starting at half the screen height.
     * Lower modes come back unpaused. Updates drop to 5 per second and the state is saved before
     * the app goes to the background.
     */
    @Override
    public final int p_OnSuspend(){
        p_iCade(0);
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
        // This restores the normal 60 updates per second that were lowered in p_OnSuspend.
        bb_app.g_SetUpdateRate(60);
        p_iCade(0);
        return 0;
    }
    
    public final int p_BankLoad(){
        return 0;
    }
    
    public final int p_FullscreenFlip(){
        return 0;
    }
    
    /**
     * With t_cont below 0 the stick always reads 0, so its threshold tests can never fire.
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
     * t_cont of -1 reads only keys and m_but, while 0 or more also reads that controller. Button
     * 98 is handled only with controller input and iCade off. Any button code not listed returns
     * 0.
     */
    public final int p_PlayKey(int t_button,int t_joyEnable,int t_cont){
        int t_isDown=0;
        if(t_cont>-1){
            if(bb_.g_iCadeControls==0){
                int t_sel=t_button;
                if(t_sel==0){
                    // && binds tighter than ||, so t_joyEnable gates only the stick test. The 0.4
                    // threshold keeps a resting stick from counting as a press.
                    if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || bb_input.g_JoyDown(9,t_cont)!=0 || p_StickY(0,t_cont)<-0.4f && t_joyEnable==1 || m_but[0]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_sel==3){
                    if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || bb_input.g_JoyDown(8,t_cont)!=0 || p_StickX(0,t_cont)<-0.4f && t_joyEnable==1 || m_but[3]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_sel==5){
                    if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || bb_input.g_JoyDown(10,t_cont)!=0 || p_StickX(0,t_cont)>0.4f && t_joyEnable==1 || m_but[5]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_sel==8){
                    if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || bb_input.g_JoyDown(11,t_cont)!=0 || p_StickY(0,t_cont)>0.4f && t_joyEnable==1 || m_but[8]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_sel==10){
                    if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_cont)!=0 || m_but[10]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_sel==11){
                    if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_cont)!=0 || m_but[11]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_sel==12){
                    if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_cont)!=0 || m_but[12]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_sel==13){
                    if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || bb_input.g_JoyDown(3,t_cont)!=0 || m_but[13]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_sel==14){
                    if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || bb_input.g_JoyDown(4,t_cont)!=0 || m_but[14]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_sel==15){
                    if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || bb_input.g_JoyDown(5,t_cont)!=0 || m_but[15]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_sel==98){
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
                }else if(t_sel==99){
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
                int t_sel=t_button;
                if(t_sel==0){
                    if(bb_input.g_KeyDown(38)!=0 || bb_input.g_JoyDown(9,t_cont)!=0 || m_but[0]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_sel==3){
                    if(bb_input.g_KeyDown(37)!=0 || bb_input.g_JoyDown(8,t_cont)!=0 || m_but[3]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_sel==5){
                    if(bb_input.g_KeyDown(39)!=0 || bb_input.g_JoyDown(10,t_cont)!=0 || m_but[5]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_sel==8){
                    if(bb_input.g_KeyDown(40)!=0 || bb_input.g_JoyDown(11,t_cont)!=0 || m_but[8]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_sel==10){
                    if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_cont)!=0 || m_but[10]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_sel==11){
                    if(bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_cont)!=0 || m_but[11]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_sel==12){
                    if(bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_cont)!=0 || m_but[12]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_sel==13){
                    if(bb_input.g_JoyDown(3,t_cont)!=0 || m_but[13]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_sel==14){
                    if(bb_input.g_JoyDown(4,t_cont)!=0 || m_but[14]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_sel==15){
                    if(bb_input.g_JoyDown(5,t_cont)!=0 || m_but[15]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_sel==99){
                    if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(7,t_cont)!=0 || bb_input.g_JoyDown(6,t_cont)!=0 || bb_input.g_JoyDown(14,t_cont)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
                        return 1;
                    }
                    return t_isDown;
                }
            }
        }
        if(t_cont==-1){
            if(bb_.g_iCadeControls==0){
                int t_sel=t_button;
                if(t_sel==0){
                    if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || m_but[0]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_sel==3){
                    if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || m_but[3]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_sel==5){
                    if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || m_but[5]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_sel==8){
                    if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || m_but[8]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_sel==10){
                    if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_sel==11){
                    if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_sel==12){
                    if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_sel==13){
                    if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || m_but[13]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_sel==14){
                    if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || m_but[14]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_sel==15){
                    if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || m_but[15]!=0){
                        return 1;
                    }
                    return t_isDown;
                }else if(t_sel==99){
                    if(bb_.g_isOuya==0){
                        if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
                            return 1;
                        }
                        return t_isDown;
                    }else if(bb_.g_isOuya==1){
                        // This returns the raw m_but value instead of 1, and it ignores every key.
                        return m_but[19];
                    }
                }
            }
            if(bb_.g_iCadeControls==1){
                int t_sel=t_button;
                if(t_sel==0){
                    if(bb_input.g_KeyDown(38)!=0 || m_but[0]!=0){
                        t_isDown=1;
                    }
                }else if(t_sel==3){
                    if(bb_input.g_KeyDown(37)!=0 || m_but[3]!=0){
                        t_isDown=1;
                    }
                }else if(t_sel==5){
                    if(bb_input.g_KeyDown(39)!=0 || m_but[5]!=0){
                        t_isDown=1;
                    }
                }else if(t_sel==8){
                    if(bb_input.g_KeyDown(40)!=0 || m_but[8]!=0){
                        t_isDown=1;
                    }
                }else if(t_sel==10){
                    if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
                        t_isDown=1;
                    }
                }else if(t_sel==11){
                    if(bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
                        t_isDown=1;
                    }
                }else if(t_sel==12){
                    if(bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
                        t_isDown=1;
                    }
                }else if(t_sel==13){
                    // The raw m_but value is returned here, with no keyboard alternative.
                    t_isDown=m_but[13];
                }else if(t_sel==14){
                    t_isDown=m_but[14];
                }else if(t_sel==15){
                    t_isDown=m_but[15];
                }else if(t_sel==99){
                    if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
                        t_isDown=1;
                    }
                }
            }
        }
        return t_isDown;
    }
    
    /**
     * Controllers 0..3 are summed, and keyboard keys and m_but count once per controller. A single
     * key press can therefore return 4, so callers should test for nonzero rather than for 1.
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
    
    public final int p_Rand(float t_from,float t_to){
        // Adding 0.99 to the top before flooring makes t_to reachable. For Rand(1,10), a value
        // between 1 and 10.99 floors to 1..10.
        return (int)((float)Math.floor(bb_random.g_Rnd2(t_from,0.99f+t_to)));
    }
    
    public final int p_PlaySFX(int t_soundNum,float t_rate,float t_volume,float t_pan){
        // Sound plays only when setting 5 is 1 or 2. An unloaded sound number is skipped, but a
        // number outside 0..99 throws.
        if(m_Set[5]==1 || m_Set[5]==2){
            if(m_sfx[t_soundNum]!=null){
                // The channel slots cycle through 0..23 of m_chan. The 25th sound reuses slot 0,
                // and stopping the slot first cuts off whatever it was playing.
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
    
    public final int p_SFXHandle(){
        // The queues are capped at 5, and each call plays at most one sound from A and one from B.
        // A burst of 20 requests therefore plays only 5 sounds, one per call.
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
        // C plays a pair of sounds once however large it is, and it is cleared together with D. D
        // is cleared without playing anything.
        if(m_SFXC>0){
            p_PlaySFX(p_Rand(21.0f,25.0f),bb_random.g_Rnd2(0.8f,1.4f),1.0f,0.0f);
            p_PlaySFX(p_Rand(26.0f,30.0f),bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f);
        }
        m_SFXC=0;
        m_SFXD=0;
        return 0;
    }
    
    public final int p_ResetDraw(){
        m_J_Scale_X=1.0f;
        m_J_Scale_Y=1.0f;
        m_J_Rot=0.0f;
        m_J_R=255.0f;
        m_J_G=255.0f;
        m_J_B=255.0f;
        m_J_A=1.0f;
        // These are the defaults applied by every p_CLS2D call: scale 1, no rotation, white at
        // full alpha, blend 1.
        m_J_Blend=1;
        return 0;
    }
    
    public final int p_CLS2D(float t_r,float t_g,float t_b,float t_a){
        m_J_ClipA=0.0f;
        m_J_ClipB=0.0f;
        m_J_ClipC=bb_.g_jscrw;
        m_J_ClipD=bb_.g_jscrh;
        // A red value of -3717 or below keeps the previous clear colour, and the clip is still
        // reset to the full screen.
        if(t_r>-3717.0f){
            m_J_CLS_R=t_r;
            m_J_CLS_G=t_g;
            m_J_CLS_B=t_b;
            m_J_CLS_A=t_a;
        }
        // Each clear also resets the scale, rotation, colour, alpha, blend and m_sprtup.
        p_ResetDraw();
        m_sprtup=0;
        return 0;
    }
    
    public final int p_DoBG(int t_bgR,int t_bgG,int t_bgB,float t_a){
        // A channel of -123 or below keeps its current target colour.
        if(t_bgR>-123){
            m_bgraim=t_bgR;
        }
        if(t_bgG>-123){
            m_bggaim=t_bgG;
        }
        if(t_bgB>-123){
            m_bgbaim=t_bgB;
        }
        // Each call moves 1/8 of the remaining distance toward the target. From 0 toward 80 this
        // gives 10, then 17.5, so the change is smooth across frames.
        m_bgr=m_bgr-(m_bgr-m_bgraim)/8.0f;
        m_bgg=m_bgg-(m_bgg-m_bggaim)/8.0f;
        m_bgb=m_bgb-(m_bgb-m_bgbaim)/8.0f;
        // An alpha of exactly -123 means fully opaque, and any other value is clamped to 0..1.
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
    
    public final int p_SetSize(float t_sx,float t_sy){
        m_J_Scale_X=t_sx;
        // A t_sy of -3717 or below leaves the scale uniform, using t_sx for both axes.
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
}
