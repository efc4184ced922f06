/*
 * Handles the navigation-bar action on the cash bonus fragment by making the host activity reset
 * its fragments. The host must be a UserInfoActivity_, or the cast throws.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;

class CashBonusBackListener implements ActionClickListener {

    final CashBonusFragment fragment;

    CashBonusBackListener(CashBonusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View arg0) {
        ((UserInfoActivity_) fragment.getActivity()).resetFragments();
    }

}
