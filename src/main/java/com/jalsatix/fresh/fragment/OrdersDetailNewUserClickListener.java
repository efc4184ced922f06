/*
 * Confirm-click handler for the new order detail screen that starts UserInfoActivity_ from this
 * fragment for a result, so the result returns to the fragment under request code 16.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ConfirmClickListener;
import com.jalsatix.fresh.activity.UserInfoActivity_;

class OrdersDetailNewUserClickListener implements ConfirmClickListener {
    final OrdersDetailNewFragment fragment;

    OrdersDetailNewUserClickListener(OrdersDetailNewFragment ordersdetailnewfragment) {
        fragment = ordersdetailnewfragment;
    }

    @Override
    public void onClick(View view) {
        UserInfoActivity_.intentBuilder(fragment).startForResult(16);
    }
}
