package com.jalsatix.mall.mallfragment;

import android.view.View;

class OrderDetailsRefreshClickListener implements android.view.View.OnClickListener {

	/** The order details fragment. */
	final OrderDetailsFragment_ orderDetailsFragment;

	/**
	 * Instantiates a new order details refresh click listener.
	 *
	 * @param orderDetailsFragment_ the order details fragment_
	 */
	OrderDetailsRefreshClickListener(OrderDetailsFragment_ orderDetailsFragment_) {
        orderDetailsFragment = orderDetailsFragment_;
    }

	/**
	 * The click runs goToPay on the fragment. The class name does not say so, so trace payment
	 * through the method name.
	 */
	@Override
	public void onClick(View view) {
		orderDetailsFragment.goPay();
	}
}
