/*
 * Dismisses its WebPreviewDialog whenever that dialog is cancelled, such as by the Back key.
 */
package com.jalsatix.mall.dialog;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {
	final WebPreviewDialog dialog;

	CancelListener(WebPreviewDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onCancel(DialogInterface dialogInt) {
		dialog.dismiss();
	}
	
}
