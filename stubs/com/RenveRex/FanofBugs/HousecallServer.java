// Stand-in for the game's housecall server: answers GET /housecall.php with 200 and a short text
// made from the query. Run it with a port; point the game at it as its HTTP proxy.
package com.RenveRex.FanofBugs;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;

public class HousecallServer{
	static HttpServer g_Start(int t_port) throws java.io.IOException{
		HttpServer t_server=HttpServer.create(new InetSocketAddress("127.0.0.1",t_port),0);
		t_server.createContext("/housecall.php",t_ex -> {
			String t_query=t_ex.getRequestURI().getRawQuery();
			int t_status=200;
			String t_text="housecall "+(t_query==null ? "" : t_query);
			if(!t_ex.getRequestMethod().equals("GET")){
				t_status=405;
				t_text="GET only";
			}
			byte[] t_body=t_text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
			t_ex.sendResponseHeaders(t_status,t_body.length);
			t_ex.getResponseBody().write(t_body);
			t_ex.close();
		});
		t_server.start();
		return t_server;
	}
	public static void main(String[] t_args) throws java.io.IOException{
		HttpServer t_server=g_Start(Integer.parseInt(t_args[0]));
		bb_std_lang.print("Housecall server on port "+t_server.getAddress().getPort());
	}
}
