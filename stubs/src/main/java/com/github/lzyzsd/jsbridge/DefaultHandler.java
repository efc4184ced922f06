// Stand-in for JsBridge's DefaultHandler: takes the messages a page sends to no named handler and answers
// each with an empty reply.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {

	@Override
	public void handler(String data, CallBackFunction function) {
		if (function != null) {
			// Empty reply; JsBridge's own DefaultHandler sends "DefaultHandler response data".
			function.onCallBack("");
		}
	}
}
