/*
 * Handles the taps of a custom navigation bar hosted in FadingActionBarActivity_. Left goes back;
 * the right-left item opens MainTabActivity_ with MAIN_ACTION_HOST and finishes the current
 * activity; the right-right item does nothing.
 */
package com.jalsatix.fresh.view;

import android.content.Context;

import com.jalsatix.client.activity.FadingActionBarActivity_;
import com.jalsatix.fresh.activity.MainTabActivity_;
import com.jalsatix.webapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ProductDetailCustomNaviView extends AutoRelativeLayout {

	public ProductDetailCustomNaviView(Context context) {
		super(context);
	}

	void view_left() {
		((FadingActionBarActivity_) getContext()).goBack();
	}

	void view_right_left() {
		MainTabActivity_.intentBuilder(getContext()).extra("arg", R.id.MAIN_ACTION_HOST).start();
		((FadingActionBarActivity_) getContext()).finish();
	}

	void view_right_right() {
	}
}
