/*
 * Click handler that calls onUserInfoClick on its UserCenterFragment_ whenever the bound view is
 * clicked.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class UserCenterThirdClickListener implements android.view.View.OnClickListener{	
	final UserCenterFragment_ fragment;

	UserCenterThirdClickListener(UserCenterFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.onUserInfoClick();
	}
}
