/*
 * Tapping the bound view makes the save fragment reload its area list. The clicked view is
 * ignored.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class AddressSaveCancelClickListener implements View.OnClickListener {
    final AddressSaveFragment_ fragment;

    AddressSaveCancelClickListener(AddressSaveFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.loadAreas();
    }
}
