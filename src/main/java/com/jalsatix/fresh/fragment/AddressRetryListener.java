/*
 * Click handler that opens the add-address screen through the host activity. The cast needs that
 * activity to be a ContentActivity_.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.jalsatix.fresh.activity.ContentActivity_;

class AddressRetryListener implements com.brisarel.views.ClickHandler {
	final AddressFragment fragment;

	AddressRetryListener(AddressFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		((ContentActivity_) fragment.getActivity()).showAddressSave();
	}
}
