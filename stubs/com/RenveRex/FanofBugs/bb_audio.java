// Stand-in for Monkey-X's mojo.audio module (a device): nothing is heard. It keeps, per channel,
// the sound last played with its rate, volume and pan, and the state of the music.
package com.RenveRex.FanofBugs;

class bb_audio{
	static c_Sound[] g_channelSound=new c_Sound[33];
	static float[] g_channelRate=new float[33];
	static float[] g_channelVolume=new float[33];
	static float[] g_channelPan=new float[33];
	static String g_musicPath="";
	static int g_musicLoop;
	static int g_musicPlaying;
	static int g_musicPaused;
	static c_Sound g_LoadSound(String t_path){
		return (new c_Sound()).m_Sound_new(t_path);
	}
	/**
	 * The flags are ignored, so looping is never recorded, unlike Monkey's PlaySound, where flag 1
	 * loops the sound.
	 */
	static void g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		g_channelSound[t_channel]=t_sound;
		g_channelRate[t_channel]=1.0f;
		g_channelVolume[t_channel]=1.0f;
		g_channelPan[t_channel]=0.0f;
	}
	static void g_StopChannel(int t_channel){
		g_channelSound[t_channel]=null;
	}
	static void g_SetChannelRate(int t_channel,float t_rate){
		g_channelRate[t_channel]=t_rate;
	}
	static void g_SetChannelVolume(int t_channel,float t_volume){
		g_channelVolume[t_channel]=t_volume;
	}
	static void g_SetChannelPan(int t_channel,float t_pan){
		g_channelPan[t_channel]=t_pan;
	}
	static void g_PlayMusic(String t_path,int t_flags){
		g_musicPath=t_path;
		g_musicLoop=t_flags&1;
		g_musicPlaying=1;
		g_musicPaused=0;
	}
	static void g_StopMusic(){
		g_musicPlaying=0;
		g_musicPaused=0;
	}
	static void g_PauseMusic(){
		g_musicPaused=1;
	}
	static void g_ResumeMusic(){
		g_musicPaused=0;
	}
}
