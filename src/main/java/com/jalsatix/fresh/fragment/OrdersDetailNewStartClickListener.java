/*
 * Click listener holding an OrdersDetailNewFragment_ that forwards each click to its retryPay
 * method and ignores the clicked view.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class OrdersDetailNewStartClickListener implements View.OnClickListener {
    final OrdersDetailNewFragment_ fragment;

    OrdersDetailNewStartClickListener(OrdersDetailNewFragment_ ordersdetailnewfragment_) {
        fragment = ordersdetailnewfragment_;
    }

    @Override
    public void onClick(View view) {
        // The pay button asks to pay again.
        fragment.retryPay();
    }
}
