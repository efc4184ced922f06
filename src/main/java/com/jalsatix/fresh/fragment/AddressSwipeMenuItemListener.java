/*
 * Handles taps on the address-list swipe menu. The item at index 0 sends a delete request for that
 * row's address and removes the row from the list.
 */
package com.jalsatix.fresh.fragment;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.brisarel.util.CommonUtils;
import com.jalsatix.fresh.rpc.data.UsersDeleteAddressPo;
import com.jalsatix.fresh.rpc.load.entity.ReUsersAddressListPo;
import com.jalsatix.webapp.R;

class AddressSwipeMenuItemListener implements SwipeMenuListView.OnMenuItemClickListener {
	final AddressFragment fragment;

	AddressSwipeMenuItemListener(AddressFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
		// Taps on any other menu index do nothing here.
		if (index == 0) {
			ReUsersAddressListPo address = fragment.addressAdapter.getItem(position);
			// The request carries the login token and username saved in preferences, plus the
			// address id.
			UsersDeleteAddressPo po = new UsersDeleteAddressPo(CommonUtils.getStringPref(
					fragment.getActivity(),
					fragment.getString(R.string.ARG_USERINFO_TOKEN)),
					CommonUtils.getStringPref(
							fragment.getActivity(),
							fragment.getString(R.string.ARG_USERINFO_USERNAME)), address.getId());
			fragment.usersAddressService.deleteAddress(po);
			// The row is removed locally right after deleteAddress is called. Nothing here waits
			// for or checks the service's result.
			fragment.addressAdapter.removeItem(position);
		}
		return false;
	}
}
