/*
 * Caches a product row's name, price, delete button and image views.
 */
package com.jalsatix.mall.adapter;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

class CartViewHolder {
	TextView nameView;
	TextView priceView;
	ImageButton deleteButton;
	/**
	 * ProductAddToCartListener passes this view to the activity's display call.
	 */
	ImageView imageView;
}
