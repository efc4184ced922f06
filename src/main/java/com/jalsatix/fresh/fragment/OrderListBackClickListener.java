/*
 * Action-click handler for the order list that calls goBack on the hosting activity; it casts to
 * ContentActivity_, so any other host throws ClassCastException.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.fresh.activity.ContentActivity_;

class OrderListBackClickListener implements ActionClickListener {
    final OrderListFragment fragment;

    OrderListBackClickListener(OrderListFragment orderlistfragment) {
        fragment = orderlistfragment;
    }

    @Override
    public void onClick(View view) {
        ((ContentActivity_)fragment.getActivity()).goBack();
    }
}
