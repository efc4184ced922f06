/*
 * Drives the payment web view's loading dialog and tip. Each page start shows the dialog and each
 * page finish dismisses it, both only while the fragment is attached. A finished sign-in check
 * page reloads payUrl and keeps the tip visible, and any other finished page hides the tip.
 * Starting a payment callback URL closes the dialog and opens ShopCityTabActivity_ with the
 * myseven string as its arg extra.
 */
package com.jalsatix.mall.mallfragment;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalsatix.mall.helper.CommonUtil;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity_;
import com.jalsatix.webapp.R;

class WebPayViewClient extends WebViewClient {
final WebPayFragment fragment;

WebPayViewClient(WebPayFragment fragment) {
	super();
	this.fragment = fragment;
}

@Override
public void onPageFinished(WebView view, String url) {
	super.onPageFinished(view, url);
	if (fragment.getActivity() != null) {
		CommonUtil.dismissLoading();
	}			
	// After the sign-in check page, load the payment page again
	if(url.contains("wapapi/AdCheckSignIn")) {
		fragment.webView.loadUrl(fragment.payUrl);
		fragment.tipView.setVisibility(View.VISIBLE);
	} else {
		fragment.hideTip();
	}
}

@Override
public void onPageStarted(WebView view, String url, Bitmap favicon) {		
	super.onPageStarted(view, url, favicon);
	if(url.contains("wapapi/AdCheckSignIn")) {								
		fragment.tipView.setVisibility(View.VISIBLE);								
	}
	if (fragment.getActivity() != null) {
		CommonUtil.showLoading("请稍后..", fragment.getActivity());
	}
	// Both tests match substrings anywhere in the URL, so a callback URL that also contains the
	// pay host does not open the tab activity.
	if(url.contains("http://m.mall.example/Trade/PaymentWebCallback") && !url.contains("pay.mall.example")){
		CommonUtil.dismissLoading();
		ShopCityTabActivity_.createIntentBuilder(fragment.getActivity()).extra("arg",fragment.getString(R.string.myseven)).start();
	}
}

@Override
public void onReceivedSslError(WebView view, SslErrorHandler handler,
		SslError error) {
	// The default WebViewClient handling cancels the load on any SSL error.
	super.onReceivedSslError(view, handler, error);
}		
}
