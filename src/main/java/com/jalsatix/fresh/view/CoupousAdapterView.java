/*
 * Shows one coupon as name, amount and validity text; the fields stay null until
 * CoupousAdapterView_ binds them, so setItem must follow build.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsatix.fresh.rpc.load.entity.ReCouponQueryListPo;

/**
 * One coupon row: name, amount and validity; fields are bound by CoupousAdapterView_.
 */
public class CoupousAdapterView extends LinearLayout {

    TextView tv_lv_item_coupons_name;

    TextView tv_lv_item_coupons_amount;

    TextView tv_lv_item_coupons_date;

    public CoupousAdapterView(Context context) {
        super(context);
    }

    public void setItem(ReCouponQueryListPo item) {
        tv_lv_item_coupons_name.setText(item.getName());
        // A discount amount of 5 shows as ￥5, and the validity reads as start ~ end.
        tv_lv_item_coupons_amount.setText("￥" + item.getDiscountAmount());
        tv_lv_item_coupons_date.setText(item.getValidStart() + " ~ " + item.getValidEnd());
    }
}
