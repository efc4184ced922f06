/*
 * Right-side navigation handler that asks the host ContentActivity_ to show the address save
 * screen; the cast requires the fragment to live in that activity.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ClickHandler;
import com.jalsatix.fresh.activity.ContentActivity_;

class AddressSelectRightListener
    implements ClickHandler
{

    final AddressSelectFragment fragment;

    AddressSelectRightListener(AddressSelectFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ((ContentActivity_) fragment.getActivity()).showAddressSave();
    }
}
