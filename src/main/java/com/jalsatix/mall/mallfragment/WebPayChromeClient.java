/*
 * After the default WebChromeClient handling, copies each page title the web view reports into the
 * fragment's titleView.
 */
package com.jalsatix.mall.mallfragment;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebPayChromeClient extends WebChromeClient {
final WebPayFragment fragment;

WebPayChromeClient(WebPayFragment fragment) {
	super();
	this.fragment = fragment;
}

@Override
public void onReceivedTitle(WebView view, String title) {
	super.onReceivedTitle(view, title);
	fragment.titleView.setText(title);
}
}
