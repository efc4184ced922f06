/*
 * Click listener that asks the submit fragment to go to the classify screen.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class ShoppingCartSubmitClickListener implements View.OnClickListener {
	final ShoppingCartSubmitFragment_ fragment;

	ShoppingCartSubmitClickListener(ShoppingCartSubmitFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.goToClassify();
	}
}
