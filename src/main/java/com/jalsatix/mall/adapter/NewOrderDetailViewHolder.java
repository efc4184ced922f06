/*
 * Caches an order detail row's image, name, price, count, total and table views, and keeps the
 * adapter that created it.
 */
package com.jalsatix.mall.adapter;

import android.widget.TableLayout;
import android.widget.TextView;

import com.brisarel.views.RecycleImageView;

class NewOrderDetailViewHolder {

	final NewOrderDetailAdpater adapter;
	
	NewOrderDetailViewHolder(NewOrderDetailAdpater adapter) {
		this.adapter = adapter;
	}

	RecycleImageView imageView;
	TextView nameView;
	TextView priceView;
	TextView countView;
	TextView totalView;
	TableLayout table;
}
