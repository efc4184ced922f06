/*
 * Confirm-click handler that reloads the order detail screen by calling loadOrder again with the
 * fragment's current orderId.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ConfirmClickListener;

class OrdersDetailReloadClickListener implements ConfirmClickListener {
    final OrdersDetailFragment fragment;

    OrdersDetailReloadClickListener(OrdersDetailFragment ordersdetailfragment) {
        fragment = ordersdetailfragment;
    }

    @Override
    public void onClick(View view) {
        fragment.loadOrder(fragment.orderId);
    }
}
