/*
 * Click listener holding an OrdersDetailFragment_ that forwards each click to its retryPay method
 * and ignores the clicked view.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class OrdersDetailStartClickListener implements View.OnClickListener {
    final OrdersDetailFragment_ fragment;

    OrdersDetailStartClickListener(OrdersDetailFragment_ ordersdetailfragment_) {
        fragment = ordersdetailfragment_;
    }

    @Override
    public void onClick(View view) {
        // The pay button asks to pay again.
        fragment.retryPay();
    }
}
