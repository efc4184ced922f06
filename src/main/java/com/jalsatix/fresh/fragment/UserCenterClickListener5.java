/*
 * Click listener that asks the user-center fragment to show its share popup.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class UserCenterClickListener5 implements View.OnClickListener {
	final UserCenterFragment_ fragment;

	UserCenterClickListener5(UserCenterFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.showSharePopup();
	}
}
