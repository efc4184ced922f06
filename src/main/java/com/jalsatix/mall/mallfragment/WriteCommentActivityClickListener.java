/*
 * Handles the action click by casting the fragment's activity to UserInfoActivity_ and calling its
 * goBack, so it works only while hosted by that activity.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.jalsatix.mall.mallactivity.UserInfoActivity_;

class WriteCommentActivityClickListener implements com.brisarel.views.ActionClickListener {
    final WriteCommentFragment fragment;

    WriteCommentActivityClickListener(WriteCommentFragment writecommentfragment) {
        super();
        fragment = writecommentfragment;
    }

    @Override
    public void onClick(View view) {
        ((UserInfoActivity_)fragment.getActivity()).goBack();
    }
}
