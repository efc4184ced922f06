/*
 * Applies a delivery choice: it shows the choice's text, sets isLocalMode, and recalculates the
 * totals for that mode.
 */
package com.jalsatix.fresh.fragment;

class ShoppingCartNewDeliveryListener implements com.jalsatix.fresh.callback.OptionalTextListener {
	final ShoppingCartNewFragment fragment;

	ShoppingCartNewDeliveryListener(ShoppingCartNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTextSet(String text) {
		fragment.deliveryText.setText(text);
		// isLocalMode is true only for the DELIVERY_HOME key, and refreshTotals then receives that
		// same flag.
		if (fragment.deliveryPicker.getSelectedItem().getKeyValue()
				.equals("DELIVERY_HOME")) {
			fragment.isLocalMode = true;
		} else {
			fragment.isLocalMode = false;
		}
		fragment.refreshTotals(fragment.isLocalMode);
	}

	@Override
	public void onClear() {
	}
}
