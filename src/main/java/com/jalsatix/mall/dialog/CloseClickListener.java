/*
 * Closes the held WebPreviewDialog when the view it is attached to is clicked.
 */
package com.jalsatix.mall.dialog;

import android.view.View;

class CloseClickListener implements android.view.View.OnClickListener {
	final WebPreviewDialog dialog;

	CloseClickListener(WebPreviewDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
	
}
