/*
 * A confirm-click handler that returns to the previous screen by calling goBack on the fragment's
 * host activity.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ConfirmClickListener;
import com.jalsatix.fresh.activity.ContentActivity_;

class AddressSaveNavigateBackListener implements ConfirmClickListener {
    final AddressSaveFragment fragment;

    AddressSaveNavigateBackListener(AddressSaveFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Throws ClassCastException if the host activity is not a ContentActivity_, and
     * NullPointerException if the fragment is detached.
     */
    @Override
    public void onClick(View view) {
        ((ContentActivity_)this.fragment.getActivity()).goBack();
    }
}
