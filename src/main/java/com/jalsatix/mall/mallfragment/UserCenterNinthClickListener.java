/*
 * Click handler that calls openCommentPage on its UserCenterFragment_ whenever the bound view is
 * clicked.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class UserCenterNinthClickListener implements android.view.View.OnClickListener{	
	final UserCenterFragment_ fragment;

	UserCenterNinthClickListener(UserCenterFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.openCommentPage();
	}
}
