/*
 * Click listener that calls the take-type dialog view's btn_view_dialog_pop_cancle handler on each
 * click, ignoring which view was clicked.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class ShoppingCartTakeTypeCancelClickListener implements View.OnClickListener {
    final ShoppingCartTakeTypeDialogView_ dialogView;

    ShoppingCartTakeTypeCancelClickListener(ShoppingCartTakeTypeDialogView_ dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(View view) {
        dialogView.btn_view_dialog_pop_cancle();
    }
}
