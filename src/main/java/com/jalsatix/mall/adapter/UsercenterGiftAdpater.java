/*
 * Shows a user's gift cards as rows with the card number, amount and expiry date. setGiftCard must
 * supply the list first, because getCount, getItem and getView read it directly. Each row's text
 * views are cached in a holder kept as the view's tag and refilled on every call.
 */
package com.jalsatix.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalsatix.mall.coupon.entity.GiftCard;
import com.jalsatix.mall.helper.CommonUtil;
import com.jalsatix.webapp.R;

import java.util.List;

public class UsercenterGiftAdpater extends BaseAdapter {
    private Context context;
    /**
     * Holds gift cards despite its name; the caller's list is kept by reference.
     */
    private List<GiftCard> mCoupons;

    public UsercenterGiftAdpater(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return mCoupons.size();
    }

    @Override
    public GiftCard getItem(int position) {
        return mCoupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<GiftCard> getProducts() {
        return mCoupons;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SimpleTextViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.mall_lv_item_coupon, null);

            viewHolder = new SimpleTextViewHolder();
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_card1);
            viewHolder.priceView = (TextView) convertView.findViewById(R.id.tv_card2);
            viewHolder.countView = (TextView) convertView.findViewById(R.id.tv_card3);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SimpleTextViewHolder) convertView.getTag();
        }

        GiftCard coupon = mCoupons.get(position);
        viewHolder.nameView.setText(String.valueOf("卡号：" + coupon.getId()));
        // The amount follows a currency sign without number formatting, so it shows whatever the
        // amount's string form is.
        viewHolder.priceView.setText(String.valueOf("￥" + coupon.getmAmount()));
        // The expiry date is passed to formatTimestamp as is.
        viewHolder.countView.setText(String.valueOf("截止日期：" + CommonUtil.formatTimestamp(coupon.getExpDate())));

        return convertView;
    }

    public void setGiftCard(List<GiftCard> coupons) {
        this.mCoupons = coupons;
    }
}
