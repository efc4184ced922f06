/*
 * Shows a user's coupons as rows of labeled text: display name, number, start and end dates, and
 * description. setCoupons must run before the list view queries the adapter, since getCount reads
 * the list without a null check. Rows are recycled through a holder kept in the view tag.
 */
package com.jalsatix.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalsatix.mall.coupon.entity.Coupon;
import com.jalsatix.mall.helper.CommonUtil;
import com.jalsatix.webapp.R;

import java.util.List;

public class UsercenterCouponAdpater extends BaseAdapter {
    private Context context;
    /**
     * Caller's list held by reference; getProducts returns it.
     */
    private List<Coupon> mCoupons;

    public UsercenterCouponAdpater(Context context) {
        this.context = context;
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

    public List<Coupon> getProducts() {
        return mCoupons;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderInfoViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.mall_lv_item_giftcard, null);

            viewHolder = new OrderInfoViewHolder();
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_coup1);
            viewHolder.priceView = (TextView) convertView.findViewById(R.id.tv_coup2);
            // The holder's field names do not match what they show here: countView and dateView
            // hold the start and end dates, and statusView holds the description.
            viewHolder.countView = (TextView) convertView.findViewById(R.id.tv_coup3);
            viewHolder.dateView = (TextView) convertView.findViewById(R.id.tv_coup4);
            viewHolder.statusView = (TextView) convertView.findViewById(R.id.tv_coup5);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (OrderInfoViewHolder) convertView.getTag();
        }

        Coupon coupon = mCoupons.get(position);
        // String.valueOf on an already joined String returns it as is; each label is a fixed
        // prefix.
        viewHolder.titleView.setText(String.valueOf("优惠券名称：" + coupon.getmDisplayName()));
        viewHolder.priceView.setText(String.valueOf("优惠券编号：" + coupon.getmNumber()));
        // Both dates go straight to formatTimestamp, with no check for the "(" form that the order
        // adapter tests first.
        viewHolder.countView.setText(String.valueOf("开始日期："
                + CommonUtil.formatTimestamp(coupon.getmValidFrom())));
        viewHolder.dateView.setText(String.valueOf("截止日期："
                + CommonUtil.formatTimestamp(coupon.getmValidTo())));
        viewHolder.statusView.setText(String.valueOf("使用方式：" + coupon.getmDescription()));

        return convertView;
    }

    public void setCoupons(List<Coupon> coupons) {
        this.mCoupons = coupons;
    }
}
