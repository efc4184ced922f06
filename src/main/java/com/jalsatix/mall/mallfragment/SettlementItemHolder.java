/*
 * Caches the child views of one settlement list row, so SettlementOrderAdapter can rebind a
 * recycled row without repeating findViewById lookups. The adapter stores the holder as the row's
 * view tag.
 */
package com.jalsatix.mall.mallfragment;

import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.brisarel.views.RecycleImageView;

class SettlementItemHolder {
	RecycleImageView foodPic;
	TextView foodCount,foodName,foodPrice,foodSum,foodWeight,packageTag;
	TableLayout giftTable;
	TextView donationTag;
	ImageView baogangImage;
	final SettlementOrderAdapter adapter;

	SettlementItemHolder(SettlementOrderAdapter adapter) {
		this.adapter = adapter;
	}
}
