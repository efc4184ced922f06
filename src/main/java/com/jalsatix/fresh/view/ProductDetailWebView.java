/*
 * A bridge-enabled web view for product detail pages. initViews installs a DefaultHandler and
 * loads a fixed start page, and bind loads whatever address it is given.
 */
package com.jalsatix.fresh.view;

import android.content.Context;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;

public class ProductDetailWebView extends BridgeWebView {

	public ProductDetailWebView(Context context) {
		super(context);
	}

	void initViews() {
		setDefaultHandler(new DefaultHandler());
		loadUrl("http://www.baidu.com");
	}

	/**
	 * Each call replaces the current page. The string is passed on as is, with no check.
	 */
	public void bind(String productDetail) {
		loadUrl(productDetail);
	}

}
