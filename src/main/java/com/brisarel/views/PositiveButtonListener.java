/*
 * Calls the dialog's confirm callback when one is set, then dismisses the dialog either way, so
 * the button closes it even without a callback.
 */
package com.brisarel.views;

import android.view.View;

/**
 * 肯定按钮监听器
 */
class PositiveButtonListener implements View.OnClickListener {

    final MessageDialog dialog;

    PositiveButtonListener(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.positiveListener != null)
            dialog.positiveListener.onClick(v);
        dialog.dismiss();
    }
}
