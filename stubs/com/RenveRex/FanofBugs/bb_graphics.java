// Stand-in for Monkey-X's mojo.graphics module (a renderer): plain shapes into the host's back
// buffer in the current colour; images are blank placeholders and draw nothing. With no back
// buffer (no window, as in the tests) drawing does nothing.
package com.RenveRex.FanofBugs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

class bb_graphics{
	static Graphics2D g_target;
	static float g_red=255.0f;
	static float g_green=255.0f;
	static float g_blue=255.0f;
	static float g_alpha=1.0f;
	static int g_Channel(float t_v){
		if(t_v<0.0f){
			return 0;
		}
		if(t_v>255.0f){
			return 255;
		}
		return (int)t_v;
	}
	static void g_Paint(java.awt.Shape t_shape,boolean t_fill){
		if(g_target==null){
			return;
		}
		g_target.setColor(new Color(g_Channel(g_red),g_Channel(g_green),g_Channel(g_blue),g_Channel(g_alpha*255.0f)));
		if(t_fill){
			g_target.fill(t_shape);
		}else{
			g_target.draw(t_shape);
		}
	}
	static void g_SetColor(float t_r,float t_g,float t_b){
		g_red=t_r;
		g_green=t_g;
		g_blue=t_b;
	}
	static void g_SetAlpha(float t_a){
		g_alpha=t_a;
	}
	static void g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_Paint(new Rectangle2D.Float(t_x,t_y,t_w,t_h),true);
	}
	static void g_DrawEllipse(float t_x,float t_y,float t_xr,float t_yr){
		g_Paint(new Ellipse2D.Float(t_x-t_xr,t_y-t_yr,t_xr*2.0f,t_yr*2.0f),true);
	}
	static void g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		g_Paint(new Line2D.Float(t_x1,t_y1,t_x2,t_y2),false);
	}
	static void g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
	}
	/**
	 * The path and flags are ignored and an image always comes back, whereas Monkey's LoadImage
	 * gives null when the file cannot be loaded.
	 */
	static c_Image g_LoadImage2(String t_path,int t_frameWidth,int t_frameHeight,int t_frames,int t_flags){
		return (new c_Image()).m_Image_new(t_frameWidth,t_frameHeight,t_frames);
	}
	static c_Image g_CreateImage(int t_width,int t_height,int t_frames,int t_flags){
		return (new c_Image()).m_Image_new(t_width,t_height,t_frames);
	}
}
