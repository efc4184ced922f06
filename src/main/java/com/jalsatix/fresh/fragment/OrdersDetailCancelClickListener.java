/*
 * Confirm-click handler that asks to cancel the shown order: it builds an OrderCancelDataPo from
 * the token and username saved in preferences plus the fragment's orderId, then hands it to
 * orderLoader.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.util.CommonUtils;
import com.brisarel.views.ConfirmClickListener;
import com.jalsatix.fresh.rpc.data.OrderCancelDataPo;
import com.jalsatix.webapp.R;

class OrdersDetailCancelClickListener implements ConfirmClickListener {
    final OrdersDetailFragment fragment;

    OrdersDetailCancelClickListener(OrdersDetailFragment ordersdetailfragment) {
        fragment = ordersdetailfragment;
    }

    @Override
    public void onClick(View view) {
        // Both preference keys come from string resources, and the three values go in the order
        // token, username, order id.
        OrderCancelDataPo cancelPo = new OrderCancelDataPo(
                CommonUtils.getStringPref(fragment.getActivity(), fragment.getString(R.string.ARG_USERINFO_TOKEN)),
                CommonUtils.getStringPref(fragment.getActivity(), fragment.getString(R.string.ARG_USERINFO_USERNAME)),
                fragment.orderId);
        // The fragment itself is passed along with the "ordercancel" string.
        fragment.orderLoader.cancelOrder(cancelPo, "ordercancel", fragment);
    }
}
