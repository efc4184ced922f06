/*
 * Lists Coupon display names in the platform's single-line list item layout, one TextView per row.
 * The holder is created once per row view, stored as its tag and reused on recycling. setCoupons
 * must be called before the list asks for getCount, which throws while mCoupons is null.
 */
package com.jalsatix.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalsatix.mall.coupon.entity.Coupon;

import java.util.List;

public class CouponAdpater extends BaseAdapter {
	private Context context;
	private List<Coupon> mCoupons;

	public CouponAdpater(Context context) {
		this.context = context;
	}

	public void setCoupons(List<Coupon> mCoupons) {
		this.mCoupons = mCoupons;
	}

	@Override
	public int getCount() {
		return mCoupons.size();
	}

	@Override
	public Coupon getItem(int position) {
		return mCoupons.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CouponViewHolder mHolder = null;
		if (convertView == null) {
			convertView = View.inflate(context,
					android.R.layout.simple_list_item_1, null);
			// The holder receives this adapter; only its nameView, bound to android.R.id.text1, is
			// filled here.
			mHolder = new CouponViewHolder(this);
			mHolder.nameView = (TextView) convertView
					.findViewById(android.R.id.text1);
			convertView.setTag(mHolder);
		} else {
			mHolder = (CouponViewHolder) convertView.getTag();
		}
		Coupon coupon = mCoupons.get(position);
		mHolder.nameView.setText(coupon.getmDisplayName());
		return convertView;
	}
}
