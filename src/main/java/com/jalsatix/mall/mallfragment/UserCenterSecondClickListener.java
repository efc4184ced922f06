/*
 * Click handler that calls openMorePage on its UserCenterFragment_ whenever the bound view is
 * clicked.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class UserCenterSecondClickListener implements android.view.View.OnClickListener{	
	final UserCenterFragment_ fragment;

	UserCenterSecondClickListener(UserCenterFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.openMorePage();
	}
}
