/*
 * Click listener that calls the pay-type dialog view's btn_view_dialog_pop_sure handler on each
 * click; the clicked view goes unused.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class ShoppingCartPayTypeSureClickListener implements View.OnClickListener {
    final ShoppingCartPayTypeDialogView_ dialogView;

    ShoppingCartPayTypeSureClickListener(ShoppingCartPayTypeDialogView_ dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(View view) {
        dialogView.btn_view_dialog_pop_sure();
    }
}
