/*
 * Forwards clicks on the buy button to CarDonationGvView_.bt_buy, passing the clicked view along.
 */
package com.jalsatix.mall.view;

import android.view.View;

class CarDonationBuyClickListener implements View.OnClickListener {
	final CarDonationGvView_ view;

	CarDonationBuyClickListener(CarDonationGvView_ view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.bt_buy(v);
	}
}
