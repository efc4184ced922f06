/*
 * On a click, forwards to the dialog's ConfirmListener onCancel without dismissing the dialog
 * itself.
 */
package com.jalsatix.mall.dialog;

import android.view.View;

class FirstButtonClickListener implements android.view.View.OnClickListener {
	final OrderSuccessDialog dialog;

	FirstButtonClickListener(OrderSuccessDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.listener.onCancel();
	}

}
