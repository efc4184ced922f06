/*
 * Click handler on the order detail screen that calls the fragment's confirmCancelOrder; no
 * request is built or sent from here.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ClickHandler;

class OrdersDetailStopClickListener implements ClickHandler {
    final OrdersDetailFragment fragment;

    OrdersDetailStopClickListener(OrdersDetailFragment ordersdetailfragment) {
        fragment = ordersdetailfragment;
    }

    @Override
    public void onClick(View view) {
        // Asks before cancelling the order.
        fragment.confirmCancelOrder();
    }
}
