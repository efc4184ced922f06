/*
 * Action-click handler for the new order detail screen that goes back through the hosting
 * activity; the activity must be a ContentActivity_, or the cast throws.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.fresh.activity.ContentActivity_;

class OrdersDetailNewBackClickListener implements ActionClickListener {
    final OrdersDetailNewFragment fragment;

    OrdersDetailNewBackClickListener(OrdersDetailNewFragment ordersdetailnewfragment) {
        fragment = ordersdetailnewfragment;
    }

    @Override
    public void onClick(View view) {
        ((ContentActivity_)fragment.getActivity()).goBack();
    }
}
