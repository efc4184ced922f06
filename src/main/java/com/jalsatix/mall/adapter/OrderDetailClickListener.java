/*
 * Opens the order detail fragment for a tapped row. The view's Integer tag is the row position and
 * selects the order in adapter.orders.
 */
package com.jalsatix.mall.adapter;

import android.os.Bundle;
import android.view.View;

import com.jalsatix.mall.mallactivity.UserInfoActivity;
import com.jalsatix.mall.order.entity.Order;

class OrderDetailClickListener implements View.OnClickListener {
	final OrderAdpater adapter;

	OrderDetailClickListener(OrderAdpater adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		int position = (Integer) v.getTag();

		Order order = (Order) adapter.orders.get(position);
		// The arguments carry the order id as a string and the row position; showFragment gets the
		// "order_detail" key and true.
		Bundle args = new Bundle();
		args.putString("orderId", String.valueOf(order.getOrderId()));
		args.putInt("position", position);
		((UserInfoActivity) adapter.context).showFragment("order_detail", args, true);
	}
}
