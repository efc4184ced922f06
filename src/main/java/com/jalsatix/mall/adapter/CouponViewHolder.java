/*
 * Caches a coupon row's name view and keeps the adapter that owns it.
 */
package com.jalsatix.mall.adapter;

import android.widget.TextView;

class CouponViewHolder {
	final CouponAdpater adapter;
	
	CouponViewHolder(CouponAdpater adapter) {
		this.adapter = adapter;
	}

	TextView nameView;
}
