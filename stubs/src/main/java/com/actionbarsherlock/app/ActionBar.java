// Stand-in for ActionBarSherlock's ActionBar: hands each call on to the platform android.app.ActionBar.
package com.actionbarsherlock.app;

import android.view.View;

/**
 * Wraps one platform action bar given by code in this package, such as SherlockFragmentActivity,
 * and keeps no state beyond it.
 */
public class ActionBar {

	public static final int DISPLAY_SHOW_CUSTOM = android.app.ActionBar.DISPLAY_SHOW_CUSTOM;

	private final android.app.ActionBar platform;

	ActionBar(android.app.ActionBar platform) {
		this.platform = platform;
	}

	public void setDisplayShowHomeEnabled(boolean showHome) {
		platform.setDisplayShowHomeEnabled(showHome);
	}

	public void setDisplayShowTitleEnabled(boolean showTitle) {
		platform.setDisplayShowTitleEnabled(showTitle);
	}

	public void setDisplayOptions(int options) {
		platform.setDisplayOptions(options);
	}

	public void setCustomView(View view) {
		platform.setCustomView(view);
	}
}
