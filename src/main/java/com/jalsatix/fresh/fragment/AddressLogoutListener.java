/*
 * Action click on the address screen that returns to the previous screen.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.jalsatix.fresh.activity.ContentActivity_;

class AddressLogoutListener implements com.brisarel.views.ActionClickListener {
	final AddressFragment fragment;

	AddressLogoutListener(AddressFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Needs the host activity to be a ContentActivity_, or the cast throws.
	 */
	@Override
	public void onClick(View view) {
		((ContentActivity_) fragment.getActivity()).goBack();
	}
}
