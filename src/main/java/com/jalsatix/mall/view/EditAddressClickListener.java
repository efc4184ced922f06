/*
 * Forwards clicks on the edit address button to AddressManagerView_.bt_editaddress, passing the
 * clicked view along.
 */
package com.jalsatix.mall.view;

import android.view.View;

class EditAddressClickListener implements View.OnClickListener {
	final AddressManagerView_ view;

	EditAddressClickListener(AddressManagerView_ view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.bt_editaddress(v);
	}
}
