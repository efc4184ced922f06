/*
 * Click listener that asks the user-center fragment to open help.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class UserCenterClickListener4 implements View.OnClickListener {
	final UserCenterFragment_ fragment;

	UserCenterClickListener4(UserCenterFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.openHelp();
	}
}
