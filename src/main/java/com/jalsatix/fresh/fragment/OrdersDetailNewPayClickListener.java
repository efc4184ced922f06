/*
 * Confirm-click handler that starts payment on the new detail screen: it pairs the fragment's
 * orderId with the username saved in preferences and sends that PayRequestDataPo through
 * actionLoader.requestPay.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.util.CommonUtils;
import com.brisarel.views.ConfirmClickListener;
import com.jalsatix.fresh.rpc.data.PayRequestDataPo;
import com.jalsatix.webapp.R;

class OrdersDetailNewPayClickListener implements ConfirmClickListener {
    final OrdersDetailNewFragment fragment;

    OrdersDetailNewPayClickListener(OrdersDetailNewFragment ordersdetailnewfragment) {
        fragment = ordersdetailnewfragment;
    }

    @Override
    public void onClick(View view) {
        // Argument order is order id first, then username.
        PayRequestDataPo payReqPo = new PayRequestDataPo(fragment.orderId,
                CommonUtils.getStringPref(fragment.getActivity(), fragment.getString(R.string.ARG_USERINFO_USERNAME)));
        fragment.actionLoader.requestPay(payReqPo, fragment);
    }
}
