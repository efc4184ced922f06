/*
 * Runnable that keeps the list it is given when built and, when run, passes that same list
 * reference to the header view's loadItems.
 */
package com.jalsatix.fresh.view;

import java.util.List;

class HostListHeaderLoadTask implements Runnable {
    final HostListHeaderView_ headerView;
    private final List items;

    HostListHeaderLoadTask(HostListHeaderView_ headerView, List items) {
        this.headerView = headerView;
        this.items = items;
    }

    @Override
    public void run() {
        headerView.loadItems(items);
    }
}
