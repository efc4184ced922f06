/*
 * Opens the quantity popup for a tapped quantity TextView and records which view it belongs to.
 */
package com.jalsatix.mall.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

class QuantityPopupListener implements View.OnClickListener {
	final CarShowAdpater adapter;

	QuantityPopupListener(CarShowAdpater adapter) {
 		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		TextView quantityView = (TextView) v;

		// The view's text must parse as an int, or NumberFormatException is thrown.
		adapter.pwOptions.a(Integer.parseInt(quantityView.getText().toString()),
				0, 0);
		adapter.pwOptions.showAtLocation(v, Gravity.BOTTOM, 0, 0);
		// QuantityPickerListener reads this tag to find the row whose quantity changes.
		adapter.pwOptions.getContentView().setTag(quantityView);
	}
}
