/*
 * Click handler that calls openAddressPage on its UserCenterFragment_ whenever the bound view is
 * clicked.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class UserCenterTenthClickListener implements android.view.View.OnClickListener{	
	final UserCenterFragment_ fragment;

	UserCenterTenthClickListener(UserCenterFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.openAddressPage();
	}
}
