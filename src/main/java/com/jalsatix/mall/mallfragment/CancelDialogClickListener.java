/*
 * Closes the AlertDialog given at construction when the cancel view is clicked.
 */
package com.jalsatix.mall.mallfragment;

import android.app.AlertDialog;
import android.view.View;

class CancelDialogClickListener implements android.view.View.OnClickListener {
    private final AlertDialog dialog;
    final AddressManangerFragment fragment;

    CancelDialogClickListener(AddressManangerFragment addressmanangerfragment, AlertDialog alertdialog) {
        super();
        fragment = addressmanangerfragment;
        dialog = alertdialog;
    }

    @Override
    public void onClick(View view) {
        // Only the dialog is closed, so the address list and its adapter stay exactly as they
        // were.
        dialog.dismiss();
    }
}
