/*
 * Background task that runs OrderListFragment_'s base loadOrders through BackgroundExecutor,
 * passing its three constructor values unchanged to BackgroundExecutor.Task.
 */
package com.jalsatix.fresh.fragment;

import org.androidannotations.api.BackgroundExecutor;

class OrderListLoadTask extends BackgroundExecutor.Task {
    final OrderListFragment_ fragment;

    OrderListLoadTask(OrderListFragment_ orderlistfragment_, String s, int i, String s1) {
        super(s, i, s1);
        fragment = orderlistfragment_;
    }

    @Override
    public void execute() {
        try {
            OrderListFragment_.callSuperLoadOrders(fragment);
        } catch (Throwable throwable) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
