/*
 * Click listener that calls the share pop view's btn_pop_share_friends handler on every click,
 * ignoring the clicked view.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class SharePopFriendsClickListener implements View.OnClickListener {
    final SharePopView_ sharePopView;


    SharePopFriendsClickListener(SharePopView_ sharePopView) {
        this.sharePopView = sharePopView;
    }

    @Override
    public void onClick(View view) {
        sharePopView.btn_pop_share_friends();
    }
}
