/*
 * Click listener that calls the take-type dialog view's btn_view_dialog_pop_sure handler on every
 * click, without passing the clicked view on.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class ShoppingCartTakeTypeSureClickListener implements View.OnClickListener {
    final ShoppingCartTakeTypeDialogView_ dialogView;

    ShoppingCartTakeTypeSureClickListener(ShoppingCartTakeTypeDialogView_ dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(View view) {
        dialogView.btn_view_dialog_pop_sure();
    }
}
