package com.jalsatix.mall.mallfragment;

import android.view.View;

class OrderDetailsSubmitClickListener implements android.view.View.OnClickListener {

	/** The order details fragment. */
	final OrderDetailsFragment_ orderDetailsFragment;

	/**
	 * Instantiates a new order details submit click listener.
	 *
	 * @param orderDetailsFragment_ the order details fragment_
	 */
	OrderDetailsSubmitClickListener(OrderDetailsFragment_ orderDetailsFragment_) {
        orderDetailsFragment = orderDetailsFragment_;
    }

	/**
	 * The click runs cancelOrder on the fragment. The class name does not say so, so trace
	 * cancellation through the method name.
	 */
	@Override
	public void onClick(View view) {
		orderDetailsFragment.cancelOrder();
	}
}
