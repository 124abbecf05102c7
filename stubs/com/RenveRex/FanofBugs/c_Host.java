// Stand-in for the Monkey-X host (the device and its engine loop): starts the game, opens a
// resizable window, runs update and render on the AWT event thread at the game's update rate,
// and feeds keys, the mouse and typed characters to bb_input.
package com.RenveRex.FanofBugs;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

class c_Host{
	static JFrame g_frame;
	static BufferedImage g_buffer;
	static Timer g_timer;
	static int g_rate;
	public static void main(String[] t_args){
		SwingUtilities.invokeLater(() -> g_Run(() -> g_Start()));
	}
	static void g_Start(){
		bb_.g_Main();
		bb_app.g_app.p_OnCreate();
		JPanel t_panel=new JPanel(){
			@Override
			protected void paintComponent(Graphics t_g){
				t_g.drawImage(g_buffer,0,0,null);
			}
		};
		t_panel.setPreferredSize(new Dimension(bb_app.g_width,bb_app.g_height));
		t_panel.setFocusable(true);
		g_frame=new JFrame();
		g_frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		g_frame.setResizable(true);
		g_frame.add(t_panel);
		g_frame.pack();
		g_frame.setLocationRelativeTo(null);
		t_panel.addKeyListener(new KeyAdapter(){
			@Override
			public void keyPressed(KeyEvent t_e){
				bb_input.g_KeyEvent(g_KeyCode(t_e.getKeyCode()),true);
			}
			@Override
			public void keyReleased(KeyEvent t_e){
				bb_input.g_KeyEvent(g_KeyCode(t_e.getKeyCode()),false);
			}
			@Override
			public void keyTyped(KeyEvent t_e){
				if(t_e.getKeyChar()!=KeyEvent.CHAR_UNDEFINED){
					bb_input.g_CharEvent(t_e.getKeyChar());
				}
			}
		});
		MouseAdapter t_mouse=new MouseAdapter(){
			@Override
			public void mousePressed(MouseEvent t_e){
				// Only the left button reaches the game here, though Monkey's desktop host also
				// reports the right and middle buttons.
				if(t_e.getButton()==MouseEvent.BUTTON1){
					bb_input.g_MouseEvent(t_e.getX(),t_e.getY(),true);
				}
			}
			@Override
			public void mouseReleased(MouseEvent t_e){
				if(t_e.getButton()==MouseEvent.BUTTON1){
					bb_input.g_MouseEvent(t_e.getX(),t_e.getY(),false);
				}
			}
			@Override
			public void mouseMoved(MouseEvent t_e){
				bb_input.g_MouseEvent(t_e.getX(),t_e.getY(),bb_input.g_mouseDown!=0);
			}
			@Override
			public void mouseDragged(MouseEvent t_e){
				bb_input.g_MouseEvent(t_e.getX(),t_e.getY(),bb_input.g_mouseDown!=0);
			}
		};
		t_panel.addMouseListener(t_mouse);
		t_panel.addMouseMotionListener(t_mouse);
		g_frame.addWindowListener(new WindowAdapter(){
			@Override
			public void windowClosing(WindowEvent t_e){
				bb_input.g_KeyEvent(432,true);
				bb_input.g_KeyEvent(432,false);
			}
			@Override
			public void windowIconified(WindowEvent t_e){
				g_Run(() -> bb_app.g_app.p_OnSuspend());
			}
			@Override
			public void windowDeiconified(WindowEvent t_e){
				g_Run(() -> bb_app.g_app.p_OnResume());
			}
		});
		g_frame.setVisible(true);
		t_panel.requestFocusInWindow();
		g_rate=bb_app.g_updateRate;
		g_timer=new Timer(1000/g_rate,t_e -> g_Run(() -> g_Frame(t_panel)));
		g_timer.start();
	}
	static void g_Frame(JPanel t_panel){
		bb_app.g_width=Math.max(1,t_panel.getWidth());
		bb_app.g_height=Math.max(1,t_panel.getHeight());
		bb_app.g_app.p_OnUpdate();
		bb_input.g_ClearHits();
		if(g_buffer==null || g_buffer.getWidth()!=bb_app.g_width || g_buffer.getHeight()!=bb_app.g_height){
			g_buffer=new BufferedImage(bb_app.g_width,bb_app.g_height,BufferedImage.TYPE_INT_RGB);
		}
		Graphics2D t_g=g_buffer.createGraphics();
		t_g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		bb_graphics.g_target=t_g;
		bb_app.g_app.p_OnRender();
		bb_graphics.g_target=null;
		t_g.dispose();
		t_panel.repaint();
		if(g_rate!=bb_app.g_updateRate){
			g_rate=bb_app.g_updateRate;
			g_timer.setDelay(1000/g_rate);
		}
	}
	// Monkey's key codes are AWT's, but for Enter and Delete.
	static int g_KeyCode(int t_code){
		if(t_code==KeyEvent.VK_ENTER){
			return 13;
		}
		if(t_code==KeyEvent.VK_DELETE){
			return 46;
		}
		if(t_code<0 || t_code>=bb_input.g_down.length){
			return 0;
		}
		return t_code;
	}
	// error("") out of the game ends the program with status 0; any other error with status 1.
	static void g_Run(Runnable t_step){
		try{
			t_step.run();
		}catch(RuntimeException t_e){
			if(g_frame!=null){
				g_frame.dispose();
			}
			if("".equals(t_e.getMessage())){
				System.exit(0);
			}
			t_e.printStackTrace();
			System.exit(1);
		}
	}
}
