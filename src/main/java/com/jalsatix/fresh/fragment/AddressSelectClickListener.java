/*
 * Click handler for the address selection screen's navigation action that calls goBack on the host
 * activity, which must be a ContentActivity_ for the cast to succeed.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.fresh.activity.ContentActivity_;

class AddressSelectClickListener
    implements ActionClickListener
{

    final AddressSelectFragment fragment;

    AddressSelectClickListener(AddressSelectFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View arg0) {
        ((ContentActivity_) fragment.getActivity()).goBack();
    }
}
