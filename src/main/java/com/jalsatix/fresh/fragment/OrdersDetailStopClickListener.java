package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.OnRightClickListener;

/**
 * Right title action on order detail, which goes to the stop handler.
 */
class OrdersDetailStopClickListener implements OnRightClickListener {
    final OrdersDetailFragment fragment;

    OrdersDetailStopClickListener(OrdersDetailFragment ordersdetailfragment) {
        fragment = ordersdetailfragment;
    }

    @Override
    public void onClick(View view) {
        // Uses the base fragment's onStopClick directly.
        fragment.onStopClick();
    }
}
