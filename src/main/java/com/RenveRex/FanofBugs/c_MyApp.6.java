package com.RenveRex.FanofBugs;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_GameType = 0;
    int m_n = 0;
    int m_e = 0;
    int m_ScreenshotMode = 0;
    int m_SFXA = 0;
    int m_SFXC = 0;
    int m_SFXD = 0;
    float m_J_Scale_X = 0.0f;
    float m_J_Scale_Y = 0.0f;
    float m_J_Rot = 0.0f;
    float m_J_A = 0.0f;
    float m_dx = 0.0f;
    int m_t = 0;
    int m_s = 0;
    int m_d = 0;
    int m_u = 0;
    float m_dy = 0.0f;
    float[] m_plr = new float[512];
    float m_scrx = 0.0f;
    float m_aimx = 0.0f;
    float m_scry = 0.0f;
    float m_aimy = 0.0f;
    float m_ControlX = 0.0f;
    float m_ControlY = 0.0f;
    int m_p = 0;
    int m_LevLong = 0;
    int m_i = 0;
    float[] m_spin = new float[5100];
    int m_h = 0;
    int m_b = 0;
    int m_MaxSpots = 0;
    float[] m_obj = new float[5100];
    int m_scale = 0;
    int m_MaxBads = 0;
    float[] m_grid = new float[5000000];
    int m_EndofGame = 0;
    int m_EndReason = 0;
    int m_TimeLeft = 0;
    int m_ShowScore = 0;

    /**
     * Runs one step of play. Two passes over the spinners come first, then the roaming objects in
     * m_grid, then the spots in m_obj, then the player and the end checks. Later stages read flags
     * the earlier ones set in this same call. Always returns 0.
     */
    public final int p_Game(){
        p_DoBG(220,220,220,0 - 123.0f);
        // The camera eases by an eighth of the gap each call. For example, an aim 80 px away moves
        // the view 10 px, and that same shift is passed to p_DoStars.
        this.m_dx = (this.m_scrx - this.m_aimx)/8.0f;
        this.m_dy = (this.m_scry - this.m_aimy)/8.0f;
        this.m_scrx = this.m_scrx - this.m_dx;
        this.m_scry = this.m_scry - this.m_dy;
        p_DoStars(this.m_dx,this.m_dy);
        p_AnalogueControl();
        // Both are cleared at the start of every call. Slot 9 limits the player to one arm push
        // per call. Slot 95 ends up holding the lowest-numbered spinner whose disc contains the
        // player, because n counts down and the last match wins.
        this.m_plr[9] = 0.0f;
        this.m_plr[95] = 0.0f;
        int t_totgot = 0;
        int t_totleft = 0;
        this.m_p = 0;
        // Pass 0 draws every disc and marks the spots inside it. Pass 1 draws homes, pickups and
        // arms on top, so no disc is drawn over an arm.
        while(this.m_p<=1){
            this.m_n = this.m_LevLong-1;
            while(this.m_n>=0){
            // Each spinner takes 10 floats, so m_spin (5100 floats) holds at most 510, and
            // m_LevLong must not exceed that. Slots 1-2 are the centre, 3 the radius, 4 the arm
            // count, 5 the angle, 6 the speed, 7 the arm image frame, and 8-9 the pickup position.
            // A value of -1 in slot 8 means the pickup was collected.
            this.m_i = this.m_n*10;
            float t_cx = this.m_spin[this.m_i+1] - this.m_scrx;
            float t_cy = this.m_spin[this.m_i+2] - this.m_scry;
            if(this.m_p==0){
                // The angle advances only in pass 0, so it moves once per call by a quarter of the
                // speed.
                this.m_spin[this.m_i+5] = (this.m_spin[this.m_i+5]+this.m_spin[this.m_i+6]*0.25f)%360.0f;
            }
            // This angle leads the arms by 0.95 of the speed. The gap between a point at the
            // current angle and the same point at this angle is how far an arm shoves what it
            // touches. With speed 4, the arm turns 1 degree per call but shoves across 3.8 degrees
            // of arc.
            float t_ft = (this.m_spin[this.m_i+5]+this.m_spin[this.m_i+6]*0.95f)%360.0f;
            // An arm count of 0 makes this infinite, but the arm loop below then runs zero times.
            float t_ang = 360.0f/(float)this.m_spin[this.m_i+4];
            // Only spinners within 512 px of the screen are drawn, shove anything or mark spots.
            // Spots near a far-off disc are therefore not protected by it.
            if(t_cx > -512 && t_cy > -512 && t_cx < bb_.g_jscrw+512 && t_cy < bb_.g_jscrh+512){
                // These are colour levels here, reused to build the tints below.
                this.m_t = 120;
                this.m_h = 80;
                this.m_b = 50;
                if(this.m_p==0){
                    p_SetCol((float)this.m_b,(float)this.m_b,(float)this.m_b,0.85f);
                    float t_18 = this.m_plr[90];
                    if(t_18==1.0f){
                        p_SetCol((float)this.m_t,(float)this.m_b,(float)this.m_b,0.65f);
                    }else if(t_18==2.0f){
                        p_SetCol((float)this.m_t,(float)this.m_h,(float)this.m_b,0.65f);
                    }else if(t_18==3.0f){
                        p_SetCol((float)this.m_t,(float)this.m_t,(float)this.m_b,0.65f);
                    }else if(t_18==4.0f){
                        p_SetCol((float)this.m_b,(float)this.m_t,(float)this.m_b,0.65f);
                    }else if(t_18==5.0f){
                        p_SetCol((float)this.m_b,(float)this.m_t,(float)this.m_t,0.65f);
                    }else if(t_18==6.0f){
                        p_SetCol((float)this.m_b,(float)this.m_b,(float)this.m_t,0.65f);
                    }else if(t_18==7.0f){
                        p_SetCol((float)this.m_h,(float)this.m_b,(float)this.m_t,0.65f);
                    }else if(t_18==8.0f){
                        p_SetCol((float)this.m_t,(float)this.m_b,(float)this.m_h,0.65f);
                    }else{
                        p_SetCol((float)this.m_h,(float)this.m_h,(float)this.m_h,0.65f);
                    }
                    if(this.m_spin[this.m_i+8]==-1.0f){
                        float t_19 = this.m_plr[90];
                        if(t_19==1.0f){
                            p_SetCol(190.0f,100.0f,100.0f,0.45f);
                        }else if(t_19==2.0f){
                            p_SetCol(190.0f,140.0f,100.0f,0.45f);
                        }else if(t_19==3.0f){
                            p_SetCol(190.0f,190.0f,100.0f,0.45f);
                        }else if(t_19==4.0f){
                            p_SetCol(100.0f,190.0f,100.0f,0.45f);
                        }else if(t_19==5.0f){
                            p_SetCol(100.0f,190.0f,190.0f,0.45f);
                        }else if(t_19==6.0f){
                            p_SetCol(100.0f,100.0f,190.0f,0.45f);
                        }else if(t_19==7.0f){
                            p_SetCol(140.0f,100.0f,190.0f,0.45f);
                        }else if(t_19==8.0f){
                            p_SetCol(190.0f,100.0f,140.0f,0.45f);
                        }else{
                            p_SetCol(100.0f,100.0f,100.0f,0.45f);
                        }
                    }
                    // Spinners numbered below plr[92], except the last one, are drawn faint. The
                    // check at 133 also stops them from keeping spots alive.
                    if(this.m_n<this.m_plr[92] && this.m_n<this.m_LevLong-1){
                        p_Alpha(0.35f);
                    }
                    // A radius of 128 gives a scale of about 1.0.
                    p_SetSize(0.0078124998f * this.m_spin[this.m_i + 3], -3717.0f);
                    p_DrawImg(9,t_cx,t_cy,0.0f);
                    p_SetSize(1.0f, -3717.0f);
                    // scrx + t_cx equals the spinner's world x, so this is the player's offset
                    // from the centre in world space.
                    this.m_dx = this.m_plr[1] - (this.m_scrx + t_cx);
                    this.m_dy = this.m_plr[2] - (this.m_scry + t_cy);
                    // Comparing squared distance with squared radius avoids a square root.
                    if(this.m_dx * this.m_dx + this.m_dy * this.m_dy < this.m_spin[this.m_i + 3] * this.m_spin[this.m_i + 3]){
                        this.m_plr[95] = (float)this.m_n;
                    }
                    this.m_e = 0;
                    // The bound is inclusive. m_obj (5100 floats, 10 per spot) therefore allows
                    // m_MaxSpots up to 509.
                    while(this.m_e<=this.m_MaxSpots){
                        this.m_dx = this.m_obj[this.m_e * 10 + 1] - (this.m_scrx + t_cx);
                        this.m_dy = this.m_obj[this.m_e * 10 + 2] - (this.m_scry + t_cy);
                        if(this.m_dx * this.m_dx + this.m_dy * this.m_dy < this.m_spin[this.m_i + 3] * this.m_spin[this.m_i + 3]){
                            if(this.m_n>=this.m_plr[92] || this.m_n==this.m_LevLong-1){
                                // Slot 7 is set only here and cleared at 403, so it must be
                                // refreshed every call. A live spot with slot 7 still 0 at 393
                                // dies.
                                this.m_obj[this.m_e * 10 + 7] = 1.0f;
                            }
                        }
                        this.m_e = this.m_e + 1;
                    }
                }
                if(this.m_p==1){
                    if(this.m_n==this.m_LevLong-1){
                        // The five rings scale by 3.0, 2.5, 2.0, 1.5 and 1.0 times plr[94]. Rings
                        // 4, 2 and 0 take the tint only while plr[93], the previous call's pickups
                        // left, is 0.
                        for(float t_frad = 4.0f; t_frad >= 0; t_frad += -1.0f){
                            p_SetCol(255.0f, 255.0f, 255.0f, 0.3f);
                            if(this.m_plr[93]>0.0f){
                                p_SetCol(0.0f,0.0f,0.0f,0.1f);
                            }
                            float t_23 = t_frad%2.0f;
                            if(t_23==0.0f && this.m_plr[93]==0.0f){
                                float t_24 = this.m_plr[90];
                                if(t_24==1.0f){
                                    p_SetCol(90.0f, 0.0f, 0.0f, 0.5f);
                                }else if(t_24==2.0f){
                                    p_SetCol(90.0f, 40.0f, 0.0f, 0.5f);
                                }else if(t_24==3.0f){
                                    p_SetCol(90.0f, 90.0f, 0.0f, 0.5f);
                                }else if(t_24==4.0f){
                                    p_SetCol(0.0f, 90.0f, 0.0f, 0.5f);
                                }else if(t_24==5.0f){
                                    p_SetCol(0.0f, 90.0f, 90.0f, 0.5f);
                                }else if(t_24==6.0f){
                                    p_SetCol(0.0f, 0.0f, 90.0f, 0.5f);
                                }else if(t_24==7.0f){
                                    p_SetCol(40.0f, 0.0f, 90.0f, 0.5f);
                                }else if(t_24==8.0f){
                                    p_SetCol(90.0f, 0.0f, 40.0f, 0.5f);
                                }else{
                                    p_SetCol(0.0f, 0.0f, 0.0f, 0.5f);
                                }
                            }
                            // This runs once per ring, so plr[94] grows by 1.5 per call while the
                            // player is within 32 px, capped at 64.
                            if(bb_math.g_Abs2(this.m_plr[1] - this.m_scrx - t_cx)<32.0f && bb_math.g_Abs2(this.m_plr[2] - this.m_scry - t_cy)<32.0f){
                                if(this.m_plr[94]<64.0f){
                                    this.m_plr[94] = this.m_plr[94] + 0.3f;
                                    if(this.m_plr[94]>=64.0f){
                                        this.m_plr[94] = 64.0f;
                                    }
                                }
                            }
                            // This also runs five times, shrinking plr[94] by 2.5 per call to a
                            // floor of 16. Between 31 and 32 px both branches run. While pickups
                            // remain, the home ring cannot grow overall.
                            if(bb_math.g_Abs2(this.m_plr[1] - this.m_scrx - t_cx)>31.0f || bb_math.g_Abs2(this.m_plr[2] - this.m_scry - t_cy)>31.0f || this.m_plr[93]>0.0f){
                                this.m_plr[94] = this.m_plr[94] - 0.5f;
                                if(this.m_plr[94]<16.0f){
                                    this.m_plr[94] = 16.0f;
                                }
                            }
                            p_SetSize(0.0078124998f * (this.m_plr[94] * ((t_frad / 2.0f) + 1.0f)), -3717.0f);
                            p_DrawImg(9, t_cx, t_cy, 0.0f);
                            p_SetSize(1.0f, -3717.0f);
                        }
                        p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
                        if(this.m_GameType==1 && this.m_plr[93]==0.0f){
                            p_Text(t_cx,t_cy, "HOME", 1.0f, 1.0f,0);
                        }
                    }
                    // Only spinners other than the first and last carry pickups.
                    if(this.m_n>0 && this.m_n<this.m_LevLong-1){
                        p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
                        if(this.m_spin[this.m_i + 8]<0.0f){
                            t_totgot += 1;
                        }
                        if(this.m_spin[this.m_i + 8]>-1.0f){
                            t_totleft += 1;
                            this.m_dx = this.m_spin[this.m_i + 8] - this.m_scrx;
                            this.m_dy = this.m_spin[this.m_i + 9] - this.m_scry;
                            // This gives a frame from 0 to 63, stepping every 40 ms. Java's %
                            // keeps the sign, so a negative timer value is lifted back into range.
                            this.m_s = (bb_app.g_Millisecs()/40)%64;
                            if(this.m_s<0){
                                this.m_s += 64;
                            }
                            // The scale fields are halved only for this pickup draw and set back
                            // to 1 straight after.
                            this.m_J_Scale_X = 0.5f;
                            this.m_J_Scale_Y = 0.5f;
                            p_DrawImg(3, this.m_dx, this.m_dy, (float)this.m_s);
                            this.m_J_Scale_X = 1.0f;
                            this.m_J_Scale_Y = 1.0f;
                            if(this.m_GameType==1){
                                p_Text(this.m_dx, this.m_dy-16.0f, "COLLECT", 1.0f, 1.0f,0);
                            }
                            if(this.m_GameType==1){
                                p_Text(this.m_dx, this.m_dy+16.0f, "ME", 1.0f, 1.0f,0);
                            }
                            // Collection uses a 16 px box around the pickup in world space, not a
                            // circle. The 36 particles at 10-degree steps cover a full turn.
                            // Setting slot 8 to -1 makes this fire only once.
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
                        // The arm is sampled every half scale step out to the radius. For example,
                        // radius 128 with scale 16 gives h = 8, so 16 points at 8, 16, ..., 128.
                        this.m_h = (int)(this.m_spin[this.m_i + 3] / (float)this.m_scale);
                        for(float t_fa = 1.0f; t_fa <= this.m_spin[this.m_i + 4]; t_fa=t_fa+1){
                            for(float t_fm = 1.0f; t_fm <= this.m_h * 2; t_fm=t_fm+1){
                                this.m_dx = t_cx + (float)Math.sin(((t_fa * t_ang + this.m_spin[this.m_i + 5]) * bb_std_lang.D2R)) * (0.5f * t_fm * (float)this.m_scale);
                                this.m_dy = t_cy - (float)Math.cos(((t_fa * t_ang + this.m_spin[this.m_i + 5]) * bb_std_lang.D2R)) * (0.5f * t_fm * (float)this.m_scale);
                                this.m_e = 0;
                                while(this.m_e<=this.m_MaxSpots){
                                    // Any spot with state above 0 within 6 px of a sample point is
                                    // shoved, but only once per call because of slot 9. Slot 8 is
                                    // a countdown that lets m_SFXD be raised again only after it
                                    // runs out.
                                    if(this.m_obj[this.m_e * 10]>0.0f && bb_math.g_Abs2((this.m_dx + this.m_scrx) - this.m_obj[this.m_e * 10 + 1])<6.0f && bb_math.g_Abs2((this.m_dy + this.m_scry) - this.m_obj[this.m_e * 10 + 2])<6.0f && this.m_obj[this.m_e * 10 + 9]==0.0f){
                                        float t_wx = t_cx + (float)Math.sin(((t_fa * t_ang + t_ft) * bb_std_lang.D2R)) * (0.5f * t_fm * (float)this.m_scale);
                                        float t_wy = t_cy - (float)Math.cos(((t_fa * t_ang + t_ft) * bb_std_lang.D2R)) * (0.5f * t_fm * (float)this.m_scale);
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
                                // position. The position then eases toward that target at 451.
                                if(bb_math.g_Abs2((this.m_dx + this.m_scrx) - this.m_plr[1])<6.0f && bb_math.g_Abs2((this.m_dy + this.m_scry) - this.m_plr[2])<6.0f && this.m_plr[9]==0.0f){
                                    float t_wx = t_cx + (float)Math.sin(((t_fa * t_ang + t_ft) * bb_std_lang.D2R)) * (0.5f * t_fm * (float)this.m_scale);
                                    float t_wy = t_cy - (float)Math.cos(((t_fa * t_ang + t_ft) * bb_std_lang.D2R)) * (0.5f * t_fm * (float)this.m_scale);
                                    float t_mx = t_wx - this.m_dx;
                                    float t_my = t_wy - this.m_dy;
                                    this.m_plr[11] = this.m_plr[11] + t_mx;
                                    this.m_plr[12] = this.m_plr[12] + t_my;
                                    this.m_plr[9] = 1.0f;
                                }
                                // The arm image turns at twice the spinner angle on top of its arm
                                // offset.
                                this.m_J_Rot = t_fa * t_ang + this.m_spin[this.m_i + 5] * 2.0f;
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
        // the rotation and spin, and 7 a countdown. m_grid fits m_MaxBads up to 499999.
        this.m_n = 0;
        while(this.m_n<=this.m_MaxBads){
            this.m_i = this.m_n*10;
            if(this.m_grid[this.m_i]>0.0f){
                this.m_grid[this.m_i + 1] = this.m_grid[this.m_i + 1] + this.m_grid[this.m_i + 3];
                this.m_grid[this.m_i + 2] = this.m_grid[this.m_i + 2] + this.m_grid[this.m_i + 4];
                this.m_grid[this.m_i + 5] = (this.m_grid[this.m_i + 5] + this.m_grid[this.m_i + 6]) % 360.0f;
                // The countdown loses 0.5-1.2 per call and resets to 60-90. A state-1 entry
                // therefore strikes every 50 to 180 calls.
                this.m_grid[this.m_i + 7] = this.m_grid[this.m_i + 7] - bb_random.g_Rnd2(0.5f, 1.2f);
                if(this.m_grid[this.m_i + 7]<0.0f){
                    this.m_grid[this.m_i + 7] = bb_random.g_Rnd2(60.0f, 90.0f);
                    if(this.m_grid[this.m_i]==1.0f){
                        this.m_e = 0;
                        while(this.m_e<=this.m_MaxSpots){
                            this.m_u = this.m_e*10;
                            if(this.m_obj[this.m_u]==1.0f){
                                this.m_dx = this.m_grid[this.m_i + 1] - this.m_obj[this.m_u + 1];
                                this.m_dy = this.m_grid[this.m_i + 2] - this.m_obj[this.m_u + 2];
                                if(bb_math.g_Abs2(this.m_dx)<16.0f && bb_math.g_Abs2(this.m_dy)<16.0f){
                                    // Each live spot within 16 px has a 3 in 10 chance of being
                                    // turned into a dying spot.
                                    if(bb_random.g_Rnd2(0.0f, 10.0f)<3.0f){
                                        this.m_obj[this.m_u] = 2.0f;
                                        this.m_SFXA = this.m_SFXA + 1;
                                        this.m_SFXC = 1;
                                        this.m_obj[this.m_u + 4] = 0.5f;
                                        this.m_e = 0;
                                        while(this.m_e<=8){
                                            p_ThrowParticle(this.m_obj[this.m_u + 1], this.m_obj[this.m_u + 2], 4, p_Rand(1.0f, 8.0f), bb_random.g_Rnd2(0.0f, 360.0f), bb_random.g_Rnd2(2.0f, 5.0f));
                                            this.m_e = this.m_e + 1;
                                        }
                                    }
                                }
                            }
                            this.m_e = this.m_e + 1;
                        }
                    }
                }
                this.m_dx = this.m_grid[this.m_i + 1] - this.m_scrx;
                this.m_dy = this.m_grid[this.m_i + 2] - this.m_scry;
                if(this.m_dx > -128 && this.m_dy > -128 && this.m_dx < bb_.g_jscrw+128 && this.m_dy < bb_.g_jscrh+128){
                    if(this.m_grid[this.m_i]==1.0f){
                        // The checks run in rising order of urgency, so the lowest threshold
                        // passed sets the frame: 1 below 20, up to 6 below 3. Frame 7 is always
                        // drawn underneath.
                        this.m_s = 0;
                        if(this.m_grid[this.m_i + 7]<20.0f){
                            this.m_s = 1;
                        }
                        if(this.m_grid[this.m_i + 7]<16.0f){
                            this.m_s = 2;
                        }
                        if(this.m_grid[this.m_i + 7]<12.0f){
                            this.m_s = 3;
                        }
                        if(this.m_grid[this.m_i + 7]<8.0f){
                            this.m_s = 4;
                        }
                        if(this.m_grid[this.m_i + 7]<6.0f){
                            this.m_s = 5;
                        }
                        if(this.m_grid[this.m_i + 7]<3.0f){
                            this.m_s = 6;
                        }
                    }
                    p_SetRot(this.m_grid[this.m_i + 5]);
                    p_DrawImg(4, this.m_dx, this.m_dy, 7.0f);
                    p_DrawImg(4, this.m_dx, this.m_dy, (float)this.m_s);
                }
            }
            this.m_n = this.m_n+1;
        }
        // Read by the next call's home drawing, since the homes are drawn before the pickups are
        // counted.
        this.m_plr[93] = (float)t_totleft;
        p_ResetDraw();
        int t_alive = 0;
        this.m_n = 0;
        while(this.m_n<=this.m_MaxSpots){
            this.m_i = this.m_n*10;
            // The spot is counted alive before the off-screen check, so a spot removed at 383
            // still counts for this call.
            if(this.m_obj[this.m_i]==1.0f){
                t_alive = t_alive+1;
                if(this.m_obj[this.m_i + 8]>0.0f){
                    this.m_obj[this.m_i + 8] = this.m_obj[this.m_i + 8] - 1.0f;
                }
                // About a 1 in 15 chance per call of picking a new target within 16 px of the
                // player.
                if(bb_random.g_Rnd2(0.0f, 60.0f)<4.0f){
                    this.m_obj[this.m_i + 3] = this.m_plr[1] + bb_random.g_Rnd2(-16.0f, 16.0f);
                    this.m_obj[this.m_i + 4] = this.m_plr[2] + bb_random.g_Rnd2(-16.0f, 16.0f);
                }
                this.m_dx = this.m_obj[this.m_i + 3] - this.m_obj[this.m_i + 1];
                this.m_dy = this.m_obj[this.m_i + 4] - this.m_obj[this.m_i + 2];
                // atan2(dx, dy) measures the angle from the +y axis. The turn toward it is limited
                // to 6 degrees per call.
                this.m_obj[this.m_i + 6] = (float)(Math.atan2(this.m_dx, this.m_dy) * bb_std_lang.R2D);
                this.m_d = m_WhichWayDoIGo(this.m_obj[this.m_i + 5], this.m_obj[this.m_i + 6], 0, 359);
                if(this.m_d<-6){
                    this.m_d = -6;
                }
                if(this.m_d>6){
                    this.m_d = 6;
                }
                this.m_obj[this.m_i + 5] = this.m_obj[this.m_i + 5] + (float)this.m_d;
                // Each axis moves independently by 0.5-1.5 px and snaps onto the target once
                // within 1 px.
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
                // Cleared after this call's shoves so the spot can be shoved again next call. This
                // is done only for state-1 spots.
                this.m_obj[this.m_i + 9] = 0.0f;
                this.m_dx = this.m_obj[this.m_i + 1] - this.m_scrx;
                this.m_dy = this.m_obj[this.m_i + 2] - this.m_scry;
                // A spot more than 256 px off screen is removed with no particles and no m_SFXA
                // count.
                if(this.m_dx < -256 || this.m_dy < -256 || this.m_dx > bb_.g_jscrw+256 || this.m_dy > bb_.g_jscrh+256){
                    this.m_obj[this.m_i] = 0.0f;
                }
                this.m_J_A = 1.0f;
                this.m_J_Rot = this.m_obj[this.m_i + 5];
                this.m_J_Scale_X = 0.65f;
                this.m_J_Scale_Y = 0.5f;
                // The frame cycles through 8 to 13 every 120 ms. The n*17 offset keeps spots out
                // of step with each other.
                this.m_t = (this.m_n*17+bb_app.g_Millisecs())/120%6+8;
                p_DrawImg(2, this.m_dx, this.m_dy, (float)this.m_t);
                this.m_J_Scale_X = 0.5f;
                p_DrawImg(2, this.m_dx, this.m_dy,(float)( this.m_n % 8));
                if(this.m_obj[this.m_i + 7]==0.0f){
                    this.m_obj[this.m_i] = 2.0f;
                    // A dying spot reuses slot 4 as its alpha. Because the state-2 block below is
                    // a separate if, the spot starts fading in this same call.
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
            if(this.m_obj[this.m_i]==2.0f){
                this.m_obj[this.m_i + 2] = this.m_obj[this.m_i + 2] - bb_random.g_Rnd2(0.25f, 0.75f);
                this.m_obj[this.m_i + 1] = this.m_obj[this.m_i + 1] + (float)Math.sin(((bb_app.g_Millisecs()/4 + this.m_n * 13) * bb_std_lang.D2R)) * 0.5f;
                this.m_J_Scale_X = 0.5f;
                this.m_J_Scale_Y = 0.5f;
                this.m_J_Rot = this.m_obj[this.m_i + 5];
                this.m_J_A = this.m_obj[this.m_i + 4];
                this.m_dx = this.m_obj[this.m_i + 1] - this.m_scrx;
                this.m_dy = this.m_obj[this.m_i + 2] - this.m_scry;
                p_DrawImg(2, this.m_dx, this.m_dy,(float)( this.m_n % 8));
                // Fading from 0.5 at 0.002-0.004 per call removes the spot after roughly 125 to
                // 250 calls.
                this.m_obj[this.m_i + 4] = this.m_obj[this.m_i + 4] - bb_random.g_Rnd2(0.002f, 0.004f);
                if(this.m_obj[this.m_i + 4]<0.001f){
                    this.m_obj[this.m_i] = 0.0f;
                }
            }
            this.m_n = this.m_n+1;
        }
        p_ResetDraw();
        this.m_t = (bb_app.g_Millisecs()/70)%6+8;
        // The two body images sit 6 px behind and ahead of the centre along heading plr[5]. The
        // rear one follows plr[15], which turns at most 4 degrees against 6.
        this.m_dx = this.m_plr[1] - this.m_scrx + (float)Math.sin((this.m_plr[5] + 180.0f) * bb_std_lang.D2R) * 6;
        this.m_dy = this.m_plr[2] - this.m_scry - (float)Math.cos((this.m_plr[5] + 180.0f) * bb_std_lang.D2R) * 6;
        p_SetRot(this.m_plr[15]);
        p_DrawImg(2, this.m_dx, this.m_dy, 15.0f);
        this.m_dx = this.m_plr[1] - this.m_scrx + (float)Math.sin((this.m_plr[5]) * bb_std_lang.D2R) * 6;
        this.m_dy = this.m_plr[2] - this.m_scry - (float)Math.cos((this.m_plr[5]) * bb_std_lang.D2R) * 6;
        p_SetRot(this.m_plr[5]);
        p_DrawImg(2, this.m_dx, this.m_dy, 14.0f);
        // Input adds a quarter of the stick to the velocity, which is then clamped to plus or
        // minus 2.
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
        // After the game ends the player no longer moves, but shoves and drawing still run.
        if(this.m_EndofGame==0){
            this.m_plr[11] = this.m_plr[11] + this.m_plr[3];
            this.m_plr[12] = this.m_plr[12] + this.m_plr[4];
            this.m_plr[1] = this.m_plr[1] - (this.m_plr[1] - this.m_plr[11])/3.0f;
            this.m_plr[2] = this.m_plr[2] - (this.m_plr[2] - this.m_plr[12])/3.0f;
        }
        // The heading is updated only above 0.1 on some axis, so it holds when the player stops.
        // atan2(vx, -vy) gives 0 for moving toward negative y, matching the sin/-cos drawing.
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
        // Below a quarter stick deflection, the velocity on that axis drifts toward 0.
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
            if(this.m_plr[3]<0.0f){
                this.m_plr[3] = this.m_plr[3]+t_flow;
                if(this.m_plr[3]>0.0f){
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
        // The camera aims to centre the player. The easing at 47 follows this on the next call.
        this.m_aimx = this.m_plr[1] - ((float)bb_.g_jscrw)/2.0f;
        this.m_aimy = this.m_plr[2] - ((float)bb_.g_jscrh)/2.0f;
        p_DoParticles(1.0f);
        if(t_alive==0){
            this.m_EndofGame = 1;
            this.m_EndReason = 8;
        }
        // The timer stops while the player sits at home with the ring at full size. From the floor
        // of 16, that takes 32 calls at 1.5 per call.
        if(this.m_plr[94]<64.0f){
            this.m_TimeLeft = this.m_TimeLeft-1;
        }
        // This is checked after the spot count, so reason 7 overrides reason 8 when both happen in
        // one call.
        if(this.m_TimeLeft<0){
            this.m_EndofGame = 1;
            this.m_EndReason = 7;
        }
        // The shown count is m_TimeLeft / 42, for example 420 shows 10. It is floored at 0 so it
        // never shows negative.
        this.m_t = this.m_TimeLeft/42;
        if(this.m_t<0){
            this.m_t = 0;
        }
        p_SetSize(3.0f, -3717.0f);
        p_Text((float)bb_.g_jscrw-32.0f, 32.0f, String.valueOf(this.m_t),1.0f, 1.0f,0);
        if(this.m_ScreenshotMode==0){
            p_SetSize(3.0f, -3717.0f);
            // This is a percentage of spots alive, for example 51 alive with m_MaxSpots 99 gives
            // 51, clamped to the range 0-100.
            this.m_s = t_alive * 100 / (this.m_MaxSpots+1);
            if(this.m_s>100){
                this.m_s = 100;
            }
            if(this.m_s<0){
                this.m_s = 0;
            }
        }
        this.m_ShowScore = 0;
        return 0;
    }
}
