/*
 * Confirm-click handler that reloads the new order detail screen by calling loadOrder again with
 * the fragment's current orderId.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ConfirmClickListener;

class OrdersDetailNewReloadClickListener implements ConfirmClickListener {
    final OrdersDetailNewFragment fragment;

    OrdersDetailNewReloadClickListener(OrdersDetailNewFragment ordersdetailnewfragment) {
        fragment = ordersdetailnewfragment;
    }

    @Override
    public void onClick(View view) {
        fragment.loadOrder(fragment.orderId);
    }
}
