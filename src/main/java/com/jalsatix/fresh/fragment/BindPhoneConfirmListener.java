/*
 * Click listener that calls BindPhoneFragment_.btn_bind_phone_bind on each click of the view it is
 * attached to.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class BindPhoneConfirmListener
    implements android.view.View.OnClickListener
{

    final BindPhoneFragment_ fragment;

    BindPhoneConfirmListener(BindPhoneFragment_ bindphonefragment_) {
        super();
        fragment = bindphonefragment_;
    }

    @Override
    public void onClick(View view) {
        fragment.btn_bind_phone_bind();
    }
}
