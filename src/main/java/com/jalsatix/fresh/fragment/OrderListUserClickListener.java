/*
 * Confirm-click handler for the order list that starts UserInfoActivity_ from this fragment for a
 * result, so the result returns to the fragment under request code 16.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ConfirmClickListener;
import com.jalsatix.fresh.activity.UserInfoActivity_;

class OrderListUserClickListener implements ConfirmClickListener {
    final OrderListFragment fragment;

    OrderListUserClickListener(OrderListFragment orderlistfragment) {
        fragment = orderlistfragment;
    }

    @Override
    public void onClick(View view) {
        UserInfoActivity_.intentBuilder(fragment).startForResult(16);
    }
}
