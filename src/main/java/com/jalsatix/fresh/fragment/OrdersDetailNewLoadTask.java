/*
 * Runnable that calls the base showPayDialog of an OrdersDetailNewFragment_ when run; it does
 * nothing else and keeps only the fragment reference.
 */
package com.jalsatix.fresh.fragment;

class OrdersDetailNewLoadTask implements Runnable {
    final OrdersDetailNewFragment_ fragment;

    OrdersDetailNewLoadTask(OrdersDetailNewFragment_ ordersdetailnewfragment_) {
        fragment = ordersdetailnewfragment_;
    }

    @Override
    public void run() {
        OrdersDetailNewFragment_.callSuperShowPayDialog(fragment);
    }
}
