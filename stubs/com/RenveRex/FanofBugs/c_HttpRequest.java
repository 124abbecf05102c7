// Stand-in for Monkey-X's brl.httprequest HttpRequest: a real request with java.net on a
// background thread (it honours http.proxyHost/http.proxyPort); bb_asyncevent hands the finished
// request to its listener on the game thread.
package com.RenveRex.FanofBugs;

import java.net.HttpURLConnection;
import java.net.URL;

class c_HttpRequest{
	String m_method;
	String m_url;
	c_IOnHttpRequestComplete m_onComplete;
	volatile int m_status=-1;
	volatile String m_response="";
	public final c_HttpRequest m_HttpRequest_new2(String t_method,String t_url,c_IOnHttpRequestComplete t_onComplete){
		m_method=t_method;
		m_url=t_url;
		m_onComplete=t_onComplete;
		return this;
	}
	public final void p_Send(){
		Thread t_thread=new Thread(() -> {
			try{
				HttpURLConnection t_con=(HttpURLConnection)new URL(m_url).openConnection();
				t_con.setRequestMethod(m_method);
				t_con.setConnectTimeout(5000);
				t_con.setReadTimeout(5000);
				int t_status=t_con.getResponseCode();
				java.io.InputStream t_in=t_status<400 ? t_con.getInputStream() : t_con.getErrorStream();
				if(t_in!=null){
					m_response=new String(t_in.readAllBytes(),java.nio.charset.StandardCharsets.UTF_8);
				}
				m_status=t_status;
			}catch(java.io.IOException t_e){
				m_status=-1;
			}
			bb_asyncevent.g_finished.add(this);
		});
		t_thread.setDaemon(true);
		t_thread.start();
	}
	public final int p_Status(){
		return m_status;
	}
	public final String p_ResponseText(){
		return m_response;
	}
}
