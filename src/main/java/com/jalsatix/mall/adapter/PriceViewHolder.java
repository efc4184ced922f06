/*
 * Caches a row's name, price and count text views.
 */
package com.jalsatix.mall.adapter;

import android.widget.TextView;

class PriceViewHolder {
	TextView nameView;
	TextView priceView;
	TextView countView;
}
