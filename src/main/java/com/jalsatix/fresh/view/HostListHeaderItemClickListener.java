/*
 * Click listener holding a header view and passing each clicked view straight to that header
 * view's onItemClick method.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class HostListHeaderItemClickListener implements View.OnClickListener {
    final HostListHeaderView_ headerView;

    HostListHeaderItemClickListener(HostListHeaderView_ headerView) {
        this.headerView = headerView;
    }

    @Override
    public void onClick(View view) {
        headerView.onItemClick(view);
    }
}
