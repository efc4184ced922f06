/*
 * Click listener that asks the user-center fragment to open settings.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class UserCenterClickListener implements View.OnClickListener {
	final UserCenterFragment_ fragment;

	UserCenterClickListener(UserCenterFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.openSettings();
	}
}
