/*
 * Caches a payment row's name and price views and keeps the adapter that owns it.
 */
package com.jalsatix.mall.adapter;

import android.widget.TextView;

class PayListViewHolder {
	final PayListAdpater adapter;

	PayListViewHolder(PayListAdpater adapter) {
		this.adapter = adapter;
	}

	TextView nameView;
	TextView priceView;
}
