// Stand-in for Monkey-X's brl.asyncevent module: finished requests reach their listeners on the
// game thread, in p_OnUpdate's call to g_UpdateAsyncEvents.
package com.RenveRex.FanofBugs;

class bb_asyncevent{
	static java.util.concurrent.ConcurrentLinkedQueue<c_HttpRequest> g_finished=new java.util.concurrent.ConcurrentLinkedQueue<c_HttpRequest>();
	static void g_UpdateAsyncEvents(){
		c_HttpRequest t_req=g_finished.poll();
		while(t_req!=null){
			t_req.m_onComplete.p_OnHttpRequestComplete(t_req);
			t_req=g_finished.poll();
		}
	}
}
