/*
 * Click handler that calls openOrderPage on its UserCenterFragment_ whenever the bound view is
 * clicked.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class UserCenterSeventhClickListener implements android.view.View.OnClickListener{	
	final UserCenterFragment_ fragment;

	UserCenterSeventhClickListener(UserCenterFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.openOrderPage();
	}
}
