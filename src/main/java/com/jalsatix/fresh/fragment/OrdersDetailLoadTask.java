package com.jalsatix.fresh.fragment;

/**
 * Runnable that hops back to the fragment's UI-thread method.
 */
class OrdersDetailLoadTask implements Runnable {
    final OrdersDetailFragment_ fragment;

    OrdersDetailLoadTask(OrdersDetailFragment_ ordersdetailfragment_) {
        fragment = ordersdetailfragment_;
    }

    @Override
    public void run() {
        // Runs the base showPayDialog; it must be posted to the main thread.
        OrdersDetailFragment_.callSuperShowPayDialog(fragment);
    }
}
