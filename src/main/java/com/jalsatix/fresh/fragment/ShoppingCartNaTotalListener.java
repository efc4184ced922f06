/*
 * Shows the text a picker sets in the fragment's payStyleText. Clearing the picker leaves that
 * text unchanged.
 */
package com.jalsatix.fresh.fragment;

class ShoppingCartNaTotalListener implements com.jalsatix.fresh.callback.OptionalTextListener {
	final ShoppingCartNaFragment fragment;

	ShoppingCartNaTotalListener(ShoppingCartNaFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTextSet(String text) {
		fragment.payStyleText.setText(text);
	}

	@Override
	public void onClear() {
	}
}
