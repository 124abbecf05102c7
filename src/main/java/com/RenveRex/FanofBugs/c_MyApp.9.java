package com.RenveRex.FanofBugs;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {

    public final int p_Loader() {
        // Runs one loading step per call, selected by m_J_Loader, so loading is spread over many
        // frames.
        m_J_Retina = 1;
        m_J_RetinaD = 1.0f;
        // The 1230 check below runs after this one and overrides it, so the largest matching tier
        // wins: above 630 px gives 2x art, above 1230 px gives 4x. m_J_RetinaD is always the
        // reciprocal, for example 0.25 at 4x.
        if (bb_app.g_DeviceWidth() > 630 || bb_app.g_DeviceHeight() > 630) {
            m_J_Retina = 2;
            m_J_RetinaD = 0.5f;
        }
        if (bb_app.g_DeviceWidth() > 1230 || bb_app.g_DeviceHeight() > 1230) {
            m_J_Retina = 4;
            m_J_RetinaD = 0.25f;
        }
        // Comes last so that turning HD images off forces 1x whatever the screen size.
        if (bb_.g_UseHDImages == 0) {
            m_J_Retina = 1;
            m_J_RetinaD = 1.0f;
        }
        int t_2 = this.m_J_Loader;
        if (t_2 == 1) {
            p_LoadImg(97, "common/icons", 32, 32, 16, 1);
            p_LoadSFX(96);
            p_ReserveImg(81, 2048, 2048);
        } else if (t_2 == 2) {
            p_LoadImg(95, "common/Buttons", 64, 64, 16, 1);
            p_LoadSFX(1);
        } else if (t_2 == 3) {
            p_LoadImg(94, "common/dpad", 32, 32, 16, 1);
            p_LoadSFX(98);
        } else if (t_2 == 4) {
            p_LoadImg(93, "common/AGAWLogo", 256, 256, 1, 1);
            // Sound 96 was loaded in step 1. The flag makes the jingle play only once, even if the
            // loader runs again.
            if (m_FirstLoad_Jingle == 0) {
                p_PlaySFX(96, 1.0f, 1.0f, 0.0f);
                m_FirstLoad_Jingle = 1;
            }
        } else if (t_2 == 5) {
            p_LoadFont(90, "fonts/shadow_editundo", 7, 10);
            p_LoadSFX(99);
        } else if (t_2 == 6) {
            p_LoadImg(99, "menu", 256, 256, 4, 1);
            p_LoadImg(98, "logo", 256, 128, 1, 1);
            p_LoadSFX(95);
        } else if (t_2 == 7) {
            p_LoadImg(80, "BadgesA", 64, 64, 64, 1);
            p_LoadImg(96, "parts", 8, 8, 256, 1);
        } else if (t_2 == 8) {
            p_LoadImg(85, "common/circle", 256, 256, 4, 1);
            p_LoadImg(86, "common/light", 32, 32, 4, 1);
        } else if (t_2 == 9) {
            p_LoadImg(2, "gfx", 16, 16, 16, 1);
        } else if (t_2 == 10) {
            p_LoadImg(1, "gfxb", 16, 16, 16, 1);
        } else if (t_2 == 11) {
            p_LoadImg(3, "cube", 32, 32, 64, 1);
        } else if (t_2 == 12) {
            p_LoadImg(4, "bad", 32, 32, 64, 1);
            p_LoadImg(9, "circle", 256, 256, 1, 1);

        } else if (t_2 == 13) {
            p_LoadSFX(1);
            p_LoadSFX(2);
        } else if (t_2 == 14) {
            p_LoadSFX(3);
            p_LoadSFX(4);
        } else if (t_2 == 15) {
            p_LoadSFX(5);
            p_LoadSFX(6);
        } else if (t_2 == 16) {
            p_LoadSFX(7);
            p_LoadSFX(8);
        } else if (t_2 == 17) {
            p_LoadSFX(9);
            p_LoadSFX(10);
        } else if (t_2 == 18) {
            p_LoadSFX(11);
            p_LoadSFX(12);
        } else if (t_2 == 19) {
            p_LoadSFX(13);
            p_LoadSFX(14);
        } else if (t_2 == 20) {
            p_LoadSFX(15);
            p_LoadSFX(16);
        } else if (t_2 == 21) {
            p_LoadSFX(17);
            p_LoadSFX(18);
        } else if (t_2 == 22) {
            p_LoadSFX(19);
            p_LoadSFX(20);
        } else if (t_2 == 23) {
            p_LoadSFX(21);
            p_LoadSFX(22);
        } else if (t_2 == 24) {
            p_LoadSFX(23);
            p_LoadSFX(24);
        } else if (t_2 == 25) {
            p_LoadSFX(25);
            p_LoadSFX(26);
        } else if (t_2 == 26) {
            p_LoadSFX(27);
            p_LoadSFX(28);
        } else if (t_2 == 27) {
            p_LoadSFX(29);
            p_LoadSFX(30);
        } else if (t_2 == 28) {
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
     * Creates a blank image for slot arg_t_fi. Like other slots, it records width, height and
     * frame count (1) at m_imgd[slot*3 .. slot*3+2], which the hit tests read back. The slot must
     * be 0..99 to fit both arrays.
     */
    public final int p_ReserveImg(int arg_t_fi, int arg_t_w, int arg_t_h) {
        m_img[arg_t_fi] = null;
        m_img[arg_t_fi] =
                bb_graphics.g_CreateImage(arg_t_w, arg_t_h, 1, 1);
        m_imgd[arg_t_fi * 3] = arg_t_w;
        m_imgd[(arg_t_fi * 3) + 1] = arg_t_h;
        m_imgd[(arg_t_fi * 3) + 2] = 1;
        m_ToTileNum = arg_t_fi;
        return 0;
    }

    /**
     * Pads the index to three digits: 5 becomes "sfx/005.wav" and 42 becomes "sfx/042.wav". m_sfx
     * has 100 slots, so the index must be 0..99 or the first assignment throws.
     */
    public final int p_LoadSFX(int arg_t_fs) {
        m_sfx[arg_t_fs] = null;
        if (arg_t_fs < 10) {
            m_sfx[arg_t_fs] = bb_audio.g_LoadSound("sfx/00" + String.valueOf(arg_t_fs) + ".wav");
        }
        if (arg_t_fs > 9 && arg_t_fs < 100) {
            m_sfx[arg_t_fs] = bb_audio.g_LoadSound(("sfx/" + "0") + String.valueOf(arg_t_fs) + ".wav");
        }
        if (arg_t_fs > 99) {
            m_sfx[arg_t_fs] = bb_audio.g_LoadSound("sfx/" + String.valueOf(arg_t_fs) + ".wav");
        }
        return 0;
    }

    int m_FirstLoad_Jingle = 0;
    int m_GameMode = 0;
    int m_J_Retina = 0;
    c_Image[] m_img = new c_Image[100];
    int[] m_imgd = new int[300];
    int m_J_Loader = 0;
    int m_Paused = 0;
    int[] m_BadgeGet = new int[15];
    int[] m_BadgeTick = new int[15];
    int m_Orientation = 0;
    int m_a = 0;
    int m_mdAll = 0;
    int[] m_tx = new int[10];
    int[] m_ty = new int[10];
    int m_mdis = 0;
    int m_kdis = 0;
    int m_OptionsOn = 0;
    float m_J_Scale_X = 0.0f;
    float m_J_Scale_Y = 0.0f;
    int m_w = 0;
    int m_b = 0;
    int m_o = 0;
    int m_Okdis = 0;
    int m_Omdis = 0;
    int m_OptionsIn = 0;
    int m_OptionsSelect = 0;
    int m_ToTileNum = 0;
    int[] m_but = new int[20];
    c_Sound[] m_sfx = new c_Sound[100];


    /**
     * Draws the image, then hit-tests touch 0 against a box centred on (fx, fy). The box uses
     * strict bounds, so touches exactly on the edge miss. Half-width is stored width * RetinaD *
     * scale * 0.5; for example 64 * 0.5 * 2 * 0.5 gives 32 px.
     */
    public final int p_Button0(int arg_t_fi, float arg_t_fx, float arg_t_fy, int arg_t_ff) {
        int t_fn = 0;
        p_DrawImg(arg_t_fi, arg_t_fx, arg_t_fy, arg_t_ff);
        if (m_tx[t_fn] > arg_t_fx - (((float) m_imgd[arg_t_fi * 3]) * this.m_J_RetinaD * this.m_J_Scale_X * 0.5f) && m_tx[t_fn] < (((float) m_imgd[arg_t_fi * 3]) * this.m_J_RetinaD * this.m_J_Scale_X * 0.5f) + arg_t_fx && m_ty[t_fn] > arg_t_fy - (((float) m_imgd[(arg_t_fi * 3) + 1]) * this.m_J_RetinaD * this.m_J_Scale_Y * 0.5f)) {
            if (m_ty[t_fn] < (((float) m_imgd[(arg_t_fi * 3) + 1]) * this.m_J_RetinaD * this.m_J_Scale_Y * 0.5f) + arg_t_fy && m_mdAll > 0) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Draws and runs the options panel for one frame. At m_OptionsIn 30 the panel is fully in.
     * Each step short of 30 moves the panel down 24 px and the cog left 12 px; for example 25 puts
     * the panel top at 120 and the cog at x 40.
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
        // Keeps game input blocked while the panel is shown.
        this.m_kdis = 1;
        this.m_mdis = 1;
        // While the panel is still sliding, every option is locked so a held press cannot trigger
        // one.
        if (this.m_OptionsIn != 30) {
            this.m_Okdis = 1;
            this.m_Omdis = 1;
        }
        p_SetCol(150.0f, 75.0f, 0.0f, 0.85f);
        p_Rect(50.0f, (float) (0 + ((30 - this.m_OptionsIn) * 24)), bb_.g_jscrw - 100.0f, bb_.g_jscrh);
        p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
        this.m_CogSpin += 0.2f;
        // The cog is three layered frames (8, 9, 10) spinning at different rates. Only the top
        // frame is the button.
        p_SetSize(1.5f, -3717.0f);
        if (this.m_OptionsSelect == 0) {
            p_SetSize(2.0f, -3717.0f);
        }
        this.m_x = 100 - (12 * (30 - this.m_OptionsIn));
        this.m_y = 60;
        p_SetRot(0.0f - (this.m_CogSpin * 0.66f));
        p_DrawImg(95, (float) this.m_x, (float) this.m_y, 8.0f);
        p_SetRot(this.m_CogSpin * 0.33f);
        p_DrawImg(95, (float) this.m_x, (float) this.m_y, 9.0f);
        this.m_s = 10;
        p_SetRot(this.m_CogSpin);
        this.m_a = p_Button(95, (float) this.m_x, (float) this.m_y, this.m_s);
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
        p_Text((float) (this.m_x + 76), (float) this.m_y, "<[BACK]", 0.0f, 1.0f, 0);
        if (bb_.g_isOuya == 1) {
            this.m_y = 92 - (12 * (30 - this.m_OptionsIn));
            p_ResetDraw();
            p_SetSize(2.0f, -3717.0f);
            p_Text(bb_.g_jscrw * 0.6f, (float) this.m_y, "\u00acU <      Overscan      > \u00acO", 1.0f, 1.0f, 0);
            p_SetCol(0.0f, 128.0f, 255.0f, 0.5f);
            p_SetSize(1.0f, -3717.0f);
            p_Rect((bb_.g_jscrw * 0.6f) - 128.0f, (float) (this.m_y - 5), 256.0f, 9.0f);
            p_SetCol(255.0f, 255.0f, 0.0f, 0.75f);
            // The knob spans the 256 px track: 96 * 2.67 is about 256.
            p_Rect(((bb_.g_jscrw * 0.6f) - 132.0f) + (((float) this.m_Set[14]) * 2.67f), (float) (this.m_y - 8), 8.0f, 16.0f);
            if (p_MouseIn_Centered(bb_.g_jscrw * 0.6f, (float) (this.m_y - 8), 256.0f, 16.0f) != 0 && this.m_mdis == 0) {
                this.m_mdis = 1;
                p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
                // Both checks read g_overscan, not m_Set[14], so a tap sends values under 32 to 96
                // and values of 32 or more to 1.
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
            // Keys 14 and 15 step by 16, so the result is clamped to 1..96 before it is copied
            // into g_overscan every frame.
            if (this.m_Set[14] < 1) {
                this.m_Set[14] = 1;
            }
            if (this.m_Set[14] > 96) {
                this.m_Set[14] = 96;
            }
            bb_.g_overscan = (float) this.m_Set[14];
        }

        // m_o counts rows as they are laid out. It ends as the last row index, which limits
        // keyboard selection.
        this.m_o = 1;
        this.m_x = 100;
        this.m_y = ((30 - this.m_OptionsIn) * 24) + 130;
        p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
        if (this.m_OptionsSelect == this.m_o) {
            p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
        }
        this.m_a = p_Touch((float) (this.m_x - 16), (float) (this.m_y - 2), (float) (bb_.g_jscrw - ((this.m_x - 16) * 2)), 24.0f);
        if (this.m_a == 1) {
            this.m_OptionsSelect = this.m_o;
        }
        // Sets m_a when this row is selected and any of keys 10..15 is pressed.
        if (!(this.m_OptionsSelect != this.m_o || p_PlayKeyAll(10, 1) == 0 && p_PlayKeyAll(11, 1) == 0 && p_PlayKeyAll(12, 1) == 0 && p_PlayKeyAll(13, 1) == 0 && p_PlayKeyAll(14, 1) == 0 && p_PlayKeyAll(15, 1) == 0)) {
            this.m_a = 1;
        }
        p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
        p_SetSize(2.0f, -3717.0f);
        // Without a music stream, sound is only off/on (0/1). With one it cycles 0..3: off, SFX +
        // music, SFX, music. Out-of-range saved values fall back to 0.
        if (bb_.g_HasMusicStream == 0) {
            if (this.m_Set[5] == 0) {
                p_Text((float) this.m_x, (float) this.m_y, "Sound : Off", 0.0f, 0.0f, 0);
            }
            if (this.m_Set[5] == 1) {
                p_Text((float) this.m_x, (float) this.m_y, "Sound : On", 0.0f, 0.0f, 0);
            }
            if (this.m_Set[5] < 0 || this.m_Set[5] > 1) {
                this.m_Set[5] = 0;
            }
        }
        if (bb_.g_HasMusicStream == 1) {
            if (this.m_Set[5] == 0) {
                p_Text((float) this.m_x, (float) this.m_y, "Sound : Off", 0.0f, 0.0f, 0);
            }
            if (this.m_Set[5] == 1) {
                p_Text((float) this.m_x, (float) this.m_y, "Sound : SFX + Music", 0.0f, 0.0f, 0);
            }
            if (this.m_Set[5] == 2) {
                p_Text((float) this.m_x, (float) this.m_y, "Sound : SFX", 0.0f, 0.0f, 0);
            }
            if (this.m_Set[5] == 3) {
                p_Text((float) this.m_x, (float) this.m_y, "Sound : Music", 0.0f, 0.0f, 0);
            }
            if (this.m_Set[5] < 0 || this.m_Set[5] > 3) {
                this.m_Set[5] = 0;
            }
        }
        if (!(this.m_a == 0 || this.m_Okdis != 0 || this.m_Omdis != 0)) {
            if (bb_.g_HasMusicStream == 1) {
                this.m_Set[5] = (this.m_Set[5] + 1) % 4;
                // Values 0 and 2 have no music. Music restarts only in modes above 9.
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
            this.m_a = p_Touch((float) (this.m_x - 16), (float) (this.m_y - 2), (float) (bb_.g_jscrw - ((this.m_x - 16) * 2)), 24.0f);
            if (this.m_a == 1) {
                this.m_OptionsSelect = this.m_o;
            }
            if (!(this.m_OptionsSelect != this.m_o || p_PlayKeyAll(10, 1) == 0 && p_PlayKeyAll(11, 1) == 0 && p_PlayKeyAll(12, 1) == 0 && p_PlayKeyAll(13, 1) == 0 && p_PlayKeyAll(14, 1) == 0 && p_PlayKeyAll(15, 1) == 0)) {
                this.m_a = 1;
            }
            p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
            p_SetSize(2.0f, -3717.0f);
            if (bb_.g_iCadeControls == 0) {
                p_Text((float) this.m_x, (float) this.m_y, "iCade : Off", 0.0f, 0.0f, 0);
            }
            if (bb_.g_iCadeControls == 1) {
                p_Text((float) this.m_x, (float) this.m_y, "iCade : On", 0.0f, 0.0f, 0);
            }
            if (this.m_a != 0 && this.m_Omdis == 0) {
                bb_.g_iCadeControls = 1 - bb_.g_iCadeControls;
                p_iCade(bb_.g_iCadeControls);

                this.m_Okdis = 1;
                this.m_Omdis = 1;
                p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                // Clears all 20 button states so a press held under the old control scheme does
                // not carry over.
                for (int t_fn = 0; t_fn <= 19; t_fn++) {
                    this.m_but[t_fn] = 0;
                }
            }
        }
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
            this.m_a = p_Touch((float) (this.m_x - 16), (float) (this.m_y - 2), 180.0f, 24.0f);
            if (this.m_a == 1) {
                this.m_OptionsSelect = this.m_o;
            }
            if (!(this.m_OptionsSelect != this.m_o || p_PlayKeyAll(10, 1) == 0 && p_PlayKeyAll(11, 1) == 0 && p_PlayKeyAll(12, 1) == 0 && p_PlayKeyAll(13, 1) == 0 && p_PlayKeyAll(14, 1) == 0 && p_PlayKeyAll(15, 1) == 0)) {
                this.m_a = 1;
            }
            p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
            p_SetSize(2.0f, -3717.0f);
            p_Text((float) this.m_x, (float) this.m_y, "Quit", 0.0f, 0.0f, 0);
            if (this.m_a != 0 && this.m_Okdis == 0 && this.m_Omdis == 0) {
                bb_std_lang.error("");
            }
        }
        // On row 0, the back keys close the panel and save, the same as the cog.
        if (!(this.m_Okdis != 0 || (p_PlayKeyAll(15, 1) == 0 && p_PlayKeyAll(10, 1) == 0 && p_PlayKeyAll(11, 1) == 0) || this.m_OptionsSelect != 0)) {
            this.m_Okdis = 1;
            this.m_OptionsOn = 0;
            p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
            p_Save();
        }
        // One step per press: m_Okdis stays set until every listed key is released. Selection
        // stays within 0..m_o.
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
        // Touch lock lifts only once nothing is pressed.
        if (this.m_mdAll == 0) {
            this.m_Omdis = 0;
        }
        if (p_PlayKeyAll(0, 1) == 0 && p_PlayKeyAll(3, 1) == 0 && p_PlayKeyAll(5, 1) == 0 && p_PlayKeyAll(8, 1) == 0 && p_PlayKeyAll(10, 1) == 0 && p_PlayKeyAll(11, 1) == 0 && p_PlayKeyAll(12, 1) == 0 && p_PlayKeyAll(13, 1) == 0 && p_PlayKeyAll(14, 1) == 0 && p_PlayKeyAll(15, 1) == 0 && p_PlayKeyAll(16, 1) == 0 && p_PlayKeyAll(17, 1) == 0 && p_PlayKeyAll(99, 1) == 0) {
            this.m_Okdis = 0;
        }
        p_ResetDraw();
        return 0;
    }

    int[] m_Set = new int[25];
    int m_s = 0;
    int m_y = 0;
    int m_x = 0;
    float m_CogSpin = 0.0f;
    float m_J_RetinaD = 0.0f;

    /**
     * Slides each active badge banner in and out. A slot is active while its tick is above 0, and
     * each call advances the tick by one.
     */
    public final int p_ShowBadges() {
        p_ResetDraw();
        this.m_w = 160;
        this.m_b = 0;
        // Only slots 0..12 are shown, stacked upward from the screen bottom 34 px apart (32 px bar
        // and 2 px gap).
        while (this.m_b <= 12) {
            if (this.m_BadgeTick[this.m_b] > 0) {
                this.m_BadgeTick[this.m_b] = this.m_BadgeTick[this.m_b] + 1;
                // The banner moves 16 px per tick from -160 and reaches x 0 at tick 10. After tick
                // 230 it slides back and reaches -160 at tick 240.
                this.m_x = -this.m_w + (this.m_BadgeTick[this.m_b] * 16);
                if (this.m_BadgeTick[this.m_b] > 240 - (this.m_w / 16)) {
                    this.m_x = -this.m_w + ((240 - this.m_BadgeTick[this.m_b]) * 16);
                }
                if (this.m_x > 0) {
                    this.m_x = 0;
                }
                // Drawn once more off-screen at tick 241, then the slot is freed.
                if (this.m_BadgeTick[this.m_b] > 240) {
                    this.m_BadgeTick[this.m_b] = 0;
                }
                p_SetCol(0.0f, 0.0f, 80.0f, 0.8f);
                p_Rect((float) this.m_x, bb_.g_jscrh - ((this.m_b + 1) * 34), 160.0f, 32.0f);
                p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
                p_Text((float) (this.m_x + 16), 4.0f + (bb_.g_jscrh - ((this.m_b + 1) * 34)), p_BadgeName(this.m_BadgeGet[this.m_b]), 0.0f, 0.0f, 0);
                // Image 80 was loaded with 64 frames, so only badges 0..63 get an icon.
                if (this.m_BadgeGet[this.m_b] < 64) {
                    p_SetSize(0.5f, -3717.0f);
                    p_DrawImg(80, (float) ((this.m_x + (this.m_w - 16))), bb_.g_jscrh - ((this.m_b + 1) * 34) + 16.0f, (float) this.m_BadgeGet[this.m_b]);
                    p_SetSize(1.0f, -3717.0f);
                }
            }
            this.m_b++;
        }
        return 0;
    }
}
