/*
 * Caches a product row's name, price and count text, its action button and two images.
 */
package com.jalsatix.mall.adapter;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

class ProductRowHolder {
	TextView nameView;
	TextView priceView;
	TextView countView;
	ImageButton actionButton;
	ImageView imageView;
	ImageView badgeImage;
}
