/*
 * Click listener that asks the user-center fragment to open user info.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class UserCenterClickListener6 implements View.OnClickListener {
	final UserCenterFragment_ fragment;

	UserCenterClickListener6(UserCenterFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.openUserInfo();
	}
}
