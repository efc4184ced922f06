/*
 * Click handler that calls openRegisterPage on its UserCenterFragment_ whenever the bound view is
 * clicked.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class UserCenterEighthClickListener implements android.view.View.OnClickListener{	
	final UserCenterFragment_ fragment;

	UserCenterEighthClickListener(UserCenterFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.openRegisterPage();
	}
}
