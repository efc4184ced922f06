/*
 * An action-click handler that sends the user back by calling goBack on the host activity.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.fresh.activity.ContentActivity_;

class AddressSaveNavigateListener implements ActionClickListener {
    final AddressSaveFragment fragment;

    AddressSaveNavigateListener(AddressSaveFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The host activity must be a ContentActivity_ for the cast to succeed. A detached fragment's
     * null activity throws NullPointerException.
     */
    @Override
    public void onClick(View view) {
        ((ContentActivity_)this.fragment.getActivity()).goBack();
    }
}
