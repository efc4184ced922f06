/*
 * Confirm click that starts a refresh of the address list through the fragment's refresh layout.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class AddressRefreshListener implements com.brisarel.views.ConfirmClickListener {
	final AddressFragment fragment;

	AddressRefreshListener(AddressFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.refreshLayout.beginRefreshing();
	}
}
