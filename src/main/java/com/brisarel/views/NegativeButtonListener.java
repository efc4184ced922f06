/*
 * Calls the dialog's negative callback when one is set, then dismisses the dialog either way, so
 * the button closes it even without a callback.
 */
package com.brisarel.views;

import android.view.View;

/**
 * 否定按钮监听器
 */
class NegativeButtonListener implements View.OnClickListener {

    final MessageDialog dialog;

    NegativeButtonListener(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.negativeListener != null)
            dialog.negativeListener.onClick(v);
        dialog.dismiss();
    }
}
