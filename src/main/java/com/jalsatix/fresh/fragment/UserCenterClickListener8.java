/*
 * Click listener that asks the user-center fragment to open registration.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class UserCenterClickListener8 implements View.OnClickListener {
	final UserCenterFragment_ fragment;

	UserCenterClickListener8(UserCenterFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.openRegister();
	}
}
