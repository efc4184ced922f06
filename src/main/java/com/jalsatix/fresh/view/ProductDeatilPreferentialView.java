/*
 * Shows a single promotion label name; its text view is filled by ProductDeatilPreferentialView_,
 * so bind needs a view from build.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsatix.fresh.rpc.load.data.ReProductDetailLabelItemPo;

/**
 * One promotion label of the product detail.
 */
public class ProductDeatilPreferentialView extends LinearLayout {

    TextView tv_product_detail_preferential;

    public ProductDeatilPreferentialView(Context context) {
        super(context);
    }

    public void bind(ReProductDetailLabelItemPo item) {
        // Each call replaces the text, so a reused view shows only the latest label.
        tv_product_detail_preferential.setText(item.getLabelName());
    }
}
