/*
 * Click listener that calls the time dialog view's btn_view_dialog_pop_sure handler on each click,
 * ignoring the clicked view.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class ShoppingCartTimeSureClickListener implements View.OnClickListener {
    final ShoppingCartTimePopDialogView_ dialogView;

    ShoppingCartTimeSureClickListener(ShoppingCartTimePopDialogView_ dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(View view) {
        dialogView.btn_view_dialog_pop_sure();
    }
}
