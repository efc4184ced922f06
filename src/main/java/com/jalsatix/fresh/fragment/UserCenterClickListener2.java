/*
 * Click listener that asks the user-center fragment to open coupons.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class UserCenterClickListener2 implements View.OnClickListener {
	final UserCenterFragment_ fragment;

	UserCenterClickListener2(UserCenterFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.openCoupons();
	}
}
