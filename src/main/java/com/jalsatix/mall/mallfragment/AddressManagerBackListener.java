/*
 * Handles an action-bar click by calling goBack on the fragment's host activity. The fragment must
 * be attached to a UserInfoActivity_ for the cast to succeed.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;

class AddressManagerBackListener implements ActionClickListener {
	final AddressManangerFragment fragment;

	AddressManagerBackListener(AddressManangerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {		
		((UserInfoActivity_) fragment.getActivity()).goBack();
	}
}
