/*
 * Click handler that calls openCardPage on its UserCenterFragment_ whenever the bound view is
 * clicked.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class UserCenterFifthClickListener implements android.view.View.OnClickListener{	
	final UserCenterFragment_ fragment;

	UserCenterFifthClickListener(UserCenterFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.openCardPage();
	}
}
