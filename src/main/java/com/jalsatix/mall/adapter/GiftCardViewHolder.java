/*
 * Caches a gift card row's name and price views and its amount input field.
 */
package com.jalsatix.mall.adapter;

import android.widget.EditText;
import android.widget.TextView;

class GiftCardViewHolder {
	TextView nameView;
	TextView priceView;
	/**
	 * GiftAmountWatcher reads the row's GiftCard from this field's tag.
	 */
	EditText amountInput;
}
