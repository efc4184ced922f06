/*
 * Click listener that calls the pay-type dialog view's btn_view_dialog_pop_cancle handler on every
 * click, ignoring which view was clicked.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class ShoppingCartPayTypeCancelClickListener implements View.OnClickListener {
    final ShoppingCartPayTypeDialogView_ dialogView;

    ShoppingCartPayTypeCancelClickListener(ShoppingCartPayTypeDialogView_ dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(View view) {
        dialogView.btn_view_dialog_pop_cancle();
    }
}
