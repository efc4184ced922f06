/*
 * Click handler that calls openPasswordPage on its UserCenterFragment_ whenever the bound view is
 * clicked.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class UserCenterSixthClickListener implements android.view.View.OnClickListener{	
	final UserCenterFragment_ fragment;

	UserCenterSixthClickListener(UserCenterFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.openPasswordPage();
	}
}
