// Stand-in for Monkey-X's brl.httprequest IOnHttpRequestComplete: told when a request is done.
package com.RenveRex.FanofBugs;

interface c_IOnHttpRequestComplete{
	void p_OnHttpRequestComplete(c_HttpRequest t_req);
}
