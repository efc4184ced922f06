// Stand-in for JsBridge's BridgeWebView (with the OnWebClientListener the code adds): a WebView that, when a
// page has loaded, gives it a window.WebViewJavascriptBridge object (callHandler, send, registerHandler, and
// the WebViewJavascriptBridgeReady event). A page's callHandler(name, data, callback) reaches the handler
// registered under that name (the default handler otherwise) and its answer goes back to the callback;
// callHandler here calls the handler the page registered and hands its answer to the CallBackFunction.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {

	public interface OnWebClientListener {
		void onPageStarted();

		void onPageEnded();
	}

	private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
			+ "var callbacks={},handlers={},seq=0;"
			+ "function send(name,data,cb){var id='';if(cb){id='js_'+(++seq);callbacks[id]=cb;}"
			+ "AndroidBridge.send(name||'',data==null?null:String(data),id);}"
			+ "window.WebViewJavascriptBridge={"
			+ "callHandler:function(name,data,cb){send(name,data,cb);},"
			+ "send:function(data,cb){send('',data,cb);},"
			+ "registerHandler:function(name,fn){handlers[name]=fn;},"
			+ "_reply:function(id,data){var cb=callbacks[id];delete callbacks[id];if(cb)cb(data);},"
			+ "_call:function(name,data,id){var fn=handlers[name];if(!fn)return;"
			+ "fn(data,function(resp){AndroidBridge.respond(id,resp==null?null:String(resp));});}};"
			+ "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
			+ "document.dispatchEvent(e);})();";

	private final Map<String, BridgeHandler> handlers = new HashMap<String, BridgeHandler>();
	private final Map<String, CallBackFunction> callbacks = new HashMap<String, CallBackFunction>();
	private final List<String> pendingCalls = new ArrayList<String>();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Null until setDefaultHandler is called, so a page message sent to a name with no registered
	 * handler is dropped without any reply; the library's BridgeWebView starts out with a
	 * DefaultHandler.
	 */
	private BridgeHandler defaultHandler;
	private OnWebClientListener onWebClientListener;
	private boolean bridgeReady;
	private int callSeq;

	public BridgeWebView(Context context) {
		super(context);
		init();
	}

	public BridgeWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		getSettings().setJavaScriptEnabled(true);
		addJavascriptInterface(new PageSide(), "AndroidBridge");
		setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				bridgeReady = false;
				if (onWebClientListener != null) {
					onWebClientListener.onPageStarted();
				}
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				evaluateJavascript(BRIDGE_JS, null);
				bridgeReady = true;
				for (String call : pendingCalls) {
					evaluateJavascript(call, null);
				}
				pendingCalls.clear();
				if (onWebClientListener != null) {
					onWebClientListener.onPageEnded();
				}
			}
		});
	}

	public void registerHandler(String handlerName, BridgeHandler handler) {
		handlers.put(handlerName, handler);
	}

	public void setDefaultHandler(BridgeHandler handler) {
		defaultHandler = handler;
	}

	public void setOnWebClientListener(OnWebClientListener listener) {
		onWebClientListener = listener;
	}

	/** Calls the page's handler of that name; its answer goes to callback. */
	public void callHandler(String handlerName, String data, CallBackFunction callback) {
		String id = "native_" + (++callSeq);
		if (callback != null) {
			callbacks.put(id, callback);
		}
		String call = "WebViewJavascriptBridge._call(" + JSONObject.quote(handlerName) + ","
				+ (data == null ? "null" : JSONObject.quote(data)) + "," + JSONObject.quote(id) + ");";
		// Calls wait for the end of every page load here, since onPageStarted clears bridgeReady;
		// the library queues calls only until the first page finishes and then sends them at once.
		if (bridgeReady) {
			evaluateJavascript(call, null);
		} else {
			pendingCalls.add(call);
		}
	}

	/** What the page reaches through window.AndroidBridge; handled on the main thread. */
	private class PageSide {

		@JavascriptInterface
		public void send(final String handlerName, final String data, final String callbackId) {
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					BridgeHandler handler = handlers.containsKey(handlerName) ? handlers.get(handlerName) : defaultHandler;
					if (handler == null) {
						return;
					}
					handler.handler(data, new CallBackFunction() {
						@Override
						public void onCallBack(String answer) {
							if (callbackId != null && callbackId.length() > 0) {
								evaluateJavascript("WebViewJavascriptBridge._reply(" + JSONObject.quote(callbackId) + ","
										+ (answer == null ? "null" : JSONObject.quote(answer)) + ");", null);
							}
						}
					});
				}
			});
		}

		@JavascriptInterface
		public void respond(final String callbackId, final String data) {
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					CallBackFunction callback = callbacks.remove(callbackId);
					if (callback != null) {
						callback.onCallBack(data);
					}
				}
			});
		}
	}
}
