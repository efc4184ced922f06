/*
 * Handles the action click by casting the fragment's activity to UserInfoActivity_ and calling its
 * goBack, so the host must be that activity.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.jalsatix.mall.mallactivity.UserInfoActivity_;

class ApproachMarchClickListener implements com.brisarel.views.ActionClickListener {
    final ApproachMarchFragment fragment;

    ApproachMarchClickListener(ApproachMarchFragment approachmarchfragment) {
        super();
        fragment = approachmarchfragment;
    }

    @Override
    public void onClick(View view) {
        ((UserInfoActivity_)fragment.getActivity()).goBack();
    }
}
