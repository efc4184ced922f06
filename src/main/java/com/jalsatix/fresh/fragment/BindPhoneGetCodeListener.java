/*
 * Click listener that calls BindPhoneFragment_.requestValidCode on each click of the view it is
 * attached to.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class BindPhoneGetCodeListener
    implements android.view.View.OnClickListener
{

    final BindPhoneFragment_ fragment;

    BindPhoneGetCodeListener(BindPhoneFragment_ bindphonefragment_) {
        super();
        fragment = bindphonefragment_;
    }

    @Override
    public void onClick(View view) {
        fragment.requestValidCode();
    }
}
