/*
 * Click handler on the new order detail screen that calls the fragment's confirmCancelOrder; no
 * request is built or sent from here.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ClickHandler;

class OrdersDetailNewStopClickListener implements ClickHandler {
    final OrdersDetailNewFragment fragment;

    OrdersDetailNewStopClickListener(OrdersDetailNewFragment ordersdetailnewfragment) {
        fragment = ordersdetailnewfragment;
    }

    @Override
    public void onClick(View view) {
        // Asks before cancelling the order.
        fragment.confirmCancelOrder();
    }
}
