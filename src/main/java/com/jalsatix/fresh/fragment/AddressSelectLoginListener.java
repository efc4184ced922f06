/*
 * Confirm handler for the address selection screen that starts UserInfoActivity_ from the
 * fragment's activity without any extra argument or result request.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ConfirmClickListener;
import com.jalsatix.fresh.activity.UserInfoActivity_;

class AddressSelectLoginListener
    implements ConfirmClickListener
{

    final AddressSelectFragment fragment;

    AddressSelectLoginListener(AddressSelectFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        UserInfoActivity_.intentBuilder(fragment.getActivity()).start();
    }
}
