/*
 * Click listener that calls the dialog view's btn_view_dialog_pop_cancle handler on every click,
 * ignoring the clicked view.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class ProvincePopCancelClickListener implements View.OnClickListener {
    final ProvincePopDialogView_ dialogView;

    ProvincePopCancelClickListener(ProvincePopDialogView_ dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(View view) {
        dialogView.btn_view_dialog_pop_cancle();
    }
}
