/*
 * Click listener that calls the share pop view's btn_pop_share_wx handler on every click; the
 * clicked view is unused.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class SharePopWxClickListener implements View.OnClickListener {
    final SharePopView_ sharePopView;

    SharePopWxClickListener(SharePopView_ sharePopView) {
        this.sharePopView = sharePopView;
    }

    @Override
    public void onClick(View view) {
        sharePopView.btn_pop_share_wx();
    }
}
