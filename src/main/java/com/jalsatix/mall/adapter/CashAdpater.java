/*
 * Lists coupon entries (Datum) in rows of three text fields: the total amount with a currency
 * prefix, the source, and a start to end date range formatted by CommonUtil. mCoupons starts null,
 * so setDatum must run before the list asks for a count. Rows are recycled through a
 * PriceViewHolder kept in the view's tag.
 */
package com.jalsatix.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalsatix.mall.entity.Datum;
import com.jalsatix.mall.helper.CommonUtil;
import com.jalsatix.webapp.R;

import java.util.List;

public class CashAdpater extends BaseAdapter {

	private List<Datum> mCoupons;
	private Context context;

	public CashAdpater(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return mCoupons.size();
	}

	@Override
	public Datum getItem(int position) {
		return mCoupons.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Returns the same list that setDatum stored, not a copy, so changes through it reach this
	 * adapter once notifyDataSetChanged is called.
	 */
	public List<Datum> getProducts() {
		return mCoupons;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PriceViewHolder viewHolder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.mall_lv_item_cashs, null);
			viewHolder = new PriceViewHolder();
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_card1);
			viewHolder.priceView = (TextView) convertView.findViewById(R.id.tv_card2);
			viewHolder.countView = (TextView) convertView.findViewById(R.id.tv_card3);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (PriceViewHolder) convertView.getTag();
		}
		Datum coupon = mCoupons.get(position);
		viewHolder.nameView.setText(String.valueOf("￥：" + coupon.getTotalAmount()));
		viewHolder.priceView.setText(String.valueOf(coupon.getSourceFrom()));
		// Both timestamps go through CommonUtil.formatTimestamp before being joined into one line.
		viewHolder.countView.setText(String.valueOf(CommonUtil.formatTimestamp(coupon.getDateStart()) + "至"
				+ CommonUtil.formatTimestamp(coupon.getDateEnd())));
		return convertView;
	}

	public void setDatum(List<Datum> coupons) {
		this.mCoupons = coupons;
	}

}
