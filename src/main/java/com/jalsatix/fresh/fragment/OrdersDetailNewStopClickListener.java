package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.OnRightClickListener;

/**
 * Right title action on new order detail, which goes to the stop handler.
 */
class OrdersDetailNewStopClickListener implements OnRightClickListener {
    final OrdersDetailNewFragment fragment;

    OrdersDetailNewStopClickListener(OrdersDetailNewFragment ordersdetailnewfragment) {
        fragment = ordersdetailnewfragment;
    }

    @Override
    public void onClick(View view) {
        // Calls the base fragment's onStopClick directly.
        fragment.onStopClick();
    }
}
