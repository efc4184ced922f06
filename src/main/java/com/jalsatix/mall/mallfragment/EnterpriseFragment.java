/*
 * Shows the enterprise section page in a web view under a titled navigation bar. The back button
 * is handled by EnterpriseBackClickListener. loadPage turns on JavaScript, installs
 * EnterpriseWebViewClient and loads the page under AppConfig.websiteUrl, so webView must be bound
 * before it is called.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.jalsatix.client.AppConfig;
import com.jalsatix.webapp.R;

/**
 * 企业专区: the shop's enterprise page in a web view; back closes the whole activity.
 */
public class EnterpriseFragment extends BaseSherlockFragment {

	WebView webView;

	@Override
	@SuppressLint("ResourceAsColor")
	protected void setupNavi(CustomNaviN navi) {
		// The title is a plain TextView built here and added to the bar, not a string resource
		// passed to addCenterView.
		TextView title = new TextView(getActivity());
		title.setText("企业专区");
		title.setTextColor(Color.parseColor("#80a32c"));
		navi.addCenterView(title);
		Button backButton = (Button) navi.addLeftView(R.drawable.city_shape, R.drawable.back_selector, 0, true, Mode.IcoButton);
		navi.setOnCustomNaviLeftItemClickListener(new EnterpriseBackClickListener(this));
		backButton.setBackgroundResource(R.color.white);
		navi.setBackgroundResource(R.color.white);
		backButton.setPadding(0, 0, 18, 0);
	}

	@Override
	public boolean usesDialogLoading() {
		return false;
	}

	@SuppressLint("SetJavaScriptEnabled")
	void loadPage() {
		// JavaScript is enabled and the client set before the URL is loaded, so both apply from
		// the first page load.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new EnterpriseWebViewClient(this));
		webView.loadUrl(AppConfig.websiteUrl + "/mobile/enterprise");
	}
}
