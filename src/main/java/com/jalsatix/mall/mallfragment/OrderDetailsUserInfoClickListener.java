package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;

class OrderDetailsUserInfoClickListener implements ActionClickListener {

	/** The order details fragment. */
	final OrderDetailsFragment orderDetailsFragment;

	/**
	 * Instantiates a new order details user info click listener.
	 *
	 * @param orderDetailsFragment the order details fragment
	 */
	OrderDetailsUserInfoClickListener(OrderDetailsFragment orderDetailsFragment) {
        this.orderDetailsFragment = orderDetailsFragment;
    }

	/**
	 * The host activity must be a UserInfoActivity_, or the cast throws on click. A detached
	 * fragment returns null and calling k() throws.
	 */
	@Override
	public void onClick(View view) {
		((UserInfoActivity_) orderDetailsFragment.getActivity()).goBack();
	}
}
