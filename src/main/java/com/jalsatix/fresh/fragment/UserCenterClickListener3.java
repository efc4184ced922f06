/*
 * Click listener that asks the user-center fragment to open addresses.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class UserCenterClickListener3 implements View.OnClickListener {
	final UserCenterFragment_ fragment;

	UserCenterClickListener3(UserCenterFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.openAddress();
	}
}
