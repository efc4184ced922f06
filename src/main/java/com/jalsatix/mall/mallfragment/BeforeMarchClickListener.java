/*
 * Handles the action click by casting the fragment's activity to UserInfoActivity_ and calling
 * goBack, so it works only while hosted by that activity.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.jalsatix.mall.mallactivity.UserInfoActivity_;

class BeforeMarchClickListener implements com.brisarel.views.ActionClickListener {
    final BeforeMarchFragment fragment;

    BeforeMarchClickListener(BeforeMarchFragment beforemarchfragment) {
        super();
        fragment = beforemarchfragment;
    }

    @Override
    public void onClick(View view) {
        ((UserInfoActivity_)fragment.getActivity()).goBack();
    }
}
