/*
 * Caches an order row's title, price, count, date and status text views.
 */
package com.jalsatix.mall.adapter;

import android.widget.TextView;

class OrderInfoViewHolder {
	TextView titleView;
	TextView priceView;
	TextView countView;
	TextView dateView;
	TextView statusView;
}
