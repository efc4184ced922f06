/*
 * Deletes the address at the stored position from the fragment and from its adapter, then closes
 * the confirm dialog.
 */
package com.jalsatix.mall.mallfragment;

import android.app.AlertDialog;
import android.view.View;

class DeleteAddressClickListener implements android.view.View.OnClickListener {
    private final AlertDialog dialog;
    final AddressManangerFragment fragment;
    private final int position;

    DeleteAddressClickListener(AddressManangerFragment addressmanangerfragment, int i, AlertDialog alertdialog) {
        super();
        fragment = addressmanangerfragment;
        position = i;
        dialog = alertdialog;
    }

    @Override
    public void onClick(View view) {
        // Both removals use the same index, fixed when the dialog was built, so the fragment's
        // data and the adapter must hold addresses in the same order.
        fragment.removeAddress(position);
        fragment.adapter.removeItem(position);
        dialog.dismiss();
    }
}
