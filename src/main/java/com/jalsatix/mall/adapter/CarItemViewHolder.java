/*
 * Caches one cart row's views: name, price, quantity and total text, add and remove buttons, two
 * images and a table.
 */
package com.jalsatix.mall.adapter;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

class CarItemViewHolder {
	TextView nameView;
	TextView priceView;
	TextView quantityView;
	TextView totalView;
	ImageButton addButton;
	ImageButton removeButton;
	ImageView thumbImage;
	ImageView badgeImage;
	TableLayout table;
}
