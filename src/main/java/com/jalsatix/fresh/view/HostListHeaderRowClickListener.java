/*
 * Click listener that routes every click, along with its view, into the header view's onItemClick
 * handler.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class HostListHeaderRowClickListener implements View.OnClickListener {
    final HostListHeaderView_ headerView;

    HostListHeaderRowClickListener(HostListHeaderView_ headerView) {
        this.headerView = headerView;
    }

    @Override
    public void onClick(View view) {
        headerView.onItemClick(view);
    }
}
