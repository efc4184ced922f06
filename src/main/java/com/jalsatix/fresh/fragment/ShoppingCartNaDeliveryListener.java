/*
 * Handles the chosen take-style text: shows it in takeStyleText and sets allChecked from the
 * address picker's selected key.
 */
package com.jalsatix.fresh.fragment;

class ShoppingCartNaDeliveryListener implements com.jalsatix.fresh.callback.OptionalTextListener {
	final ShoppingCartNaFragment fragment;

	ShoppingCartNaDeliveryListener(ShoppingCartNaFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTextSet(String text) {
		fragment.takeStyleText.setText(text);
		// allChecked is true only when the key equals DELIVERY_HOME. Any other key sets it to
		// false.
		if (fragment.addressModel.getSelectedItem().getKeyValue()
				.equals("DELIVERY_HOME")) {
			fragment.allChecked = true;
		} else {
			fragment.allChecked = false;
		}
	}

	@Override
	public void onClear() {
	}
}
