/*
 * Holds the views of one list row: four text fields and a button.
 */
package com.jalsatix.mall.adapter;

import android.widget.Button;
import android.widget.TextView;

class ButtonRowViewHolder {
	TextView nameView;
	TextView priceView;
	TextView countView;
	TextView dateView;
	Button actionButton;
}
