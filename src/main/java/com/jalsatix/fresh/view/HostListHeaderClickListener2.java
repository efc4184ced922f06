/*
 * Click listener that forwards the clicked view to the header view's onItemClick handler, adding
 * nothing of its own.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class HostListHeaderClickListener2 implements View.OnClickListener {
    final HostListHeaderView_ headerView;

    HostListHeaderClickListener2(HostListHeaderView_ headerView) {
        this.headerView = headerView;
    }

    @Override
    public void onClick(View view) {
        headerView.onItemClick(view);
    }
}
