/*
 * Opens the address editor for the address in the row that was tapped.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.jalsatix.fresh.activity.ContentActivity_;

class AddressItemClickListener implements AdapterView.OnItemClickListener {
	final AddressFragment fragment;

	AddressItemClickListener(AddressFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * arg2 is the row position in addressAdapter. The host activity must be a ContentActivity_, or
	 * the cast throws.
	 */
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		((ContentActivity_) fragment.getActivity()).showAddressEdit(fragment.addressAdapter
				.getItem(arg2));
	}
}
