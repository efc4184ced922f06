/*
 * Click listener that calls the dialog view's btn_view_dialog_pop_sure handler on each click; the
 * clicked view goes unused.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class ProvincePopSureClickListener implements View.OnClickListener {
    final ProvincePopDialogView_ dialogView;

    ProvincePopSureClickListener(ProvincePopDialogView_ dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(View view) {
        dialogView.btn_view_dialog_pop_sure();
    }
}
