/*
 * Confirm-click handler for the order detail screen that starts UserInfoActivity_ from this
 * fragment for a result, which comes back under request code 16.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ConfirmClickListener;
import com.jalsatix.fresh.activity.UserInfoActivity_;

class OrdersDetailUserClickListener implements ConfirmClickListener {
    final OrdersDetailFragment fragment;

    OrdersDetailUserClickListener(OrdersDetailFragment ordersdetailfragment) {
        fragment = ordersdetailfragment;
    }

    @Override
    public void onClick(View view) {
        UserInfoActivity_.intentBuilder(fragment).startForResult(16);
    }
}
