// Stand-in for JsBridge's BridgeHandler: handles a message a page sends, answering through the function.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {

	void handler(String data, CallBackFunction function);
}
