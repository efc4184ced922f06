/*
 * Click listener that calls the time dialog view's btn_view_dialog_pop_cancle handler on every
 * click; the clicked view goes unused.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class ShoppingCartTimeCancelClickListener implements View.OnClickListener {
    final ShoppingCartTimePopDialogView_ dialogView;

    ShoppingCartTimeCancelClickListener(ShoppingCartTimePopDialogView_ dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(View view) {
        dialogView.btn_view_dialog_pop_cancle();
    }
}
