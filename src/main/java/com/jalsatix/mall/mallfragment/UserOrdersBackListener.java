/*
 * Action click handler that finishes the host activity outright instead of calling goBack; the
 * host must be a UserInfoActivity_.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;

class UserOrdersBackListener implements ActionClickListener {
	final UserOrdersFragment fragment;

	UserOrdersBackListener(UserOrdersFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		((UserInfoActivity_) fragment.getActivity()).finish();		
	}
}
