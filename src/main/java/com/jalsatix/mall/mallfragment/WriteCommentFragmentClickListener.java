/*
 * Forwards a click to the fragment's submitComment, passing along the clicked view.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class WriteCommentFragmentClickListener implements android.view.View.OnClickListener {
    final WriteCommentFragment_ fragment;

    WriteCommentFragmentClickListener(WriteCommentFragment_ writecommentfragment_) {
        super();
        fragment = writecommentfragment_;
    }

    @Override
    public void onClick(View view) {
        fragment.submitComment(view);
    }
}
