/*
 * Shows the text a picker sets in the fragment's payText. Clearing leaves payText unchanged.
 */
package com.jalsatix.fresh.fragment;

class ShoppingCartNewPriceListener implements com.jalsatix.fresh.callback.OptionalTextListener {
	final ShoppingCartNewFragment fragment;

	ShoppingCartNewPriceListener(ShoppingCartNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTextSet(String text) {
		fragment.payText.setText(text);
	}

	@Override
	public void onClear() {
	}
}
