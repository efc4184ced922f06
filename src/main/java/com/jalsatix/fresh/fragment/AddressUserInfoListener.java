/*
 * Confirm click that starts UserInfoActivity_ from the address fragment's activity, with no extras
 * and no result expected.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.jalsatix.fresh.activity.UserInfoActivity_;

class AddressUserInfoListener implements com.brisarel.views.ConfirmClickListener {
	final AddressFragment fragment;

	AddressUserInfoListener(AddressFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		UserInfoActivity_.intentBuilder(fragment.getActivity()).start();
	}
}
