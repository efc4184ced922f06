/*
 * On a click, calls the OrderSuccessDialog listener's onConfirm; the dialog stays open unless that
 * callback closes it.
 */
package com.jalsatix.mall.dialog;

import android.view.View;

class SecondButtonClickListener implements android.view.View.OnClickListener {
	final OrderSuccessDialog dialog;

	SecondButtonClickListener(OrderSuccessDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.listener.onConfirm();
	}

}
