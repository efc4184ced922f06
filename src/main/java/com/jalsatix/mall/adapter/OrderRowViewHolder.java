/*
 * Caches an order row's three images and its order number, name, price, count and status text, and
 * keeps the owning adapter.
 */
package com.jalsatix.mall.adapter;

import android.widget.TextView;

import com.brisarel.views.RecycleImageView;

class OrderRowViewHolder {
	final OrderAdpater adapter;
	
	OrderRowViewHolder(OrderAdpater adapter) {
		this.adapter = adapter;
	}

	RecycleImageView thumbImage;
	RecycleImageView badgeImage;
	RecycleImageView imageView;
	TextView orderNoView;
	TextView nameView;
	TextView priceView;
	TextView countView;
	TextView statusView;
}
