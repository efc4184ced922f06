package com.jalsatix.mall.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views of one product cell in the category grid.
 */
class ProductViewHolder {
	TextView name;
	TextView marketPriceView;
	TextView currentPriceView;
	TextView shortDesView;
	Button button;
	ImageView imageView;
}
