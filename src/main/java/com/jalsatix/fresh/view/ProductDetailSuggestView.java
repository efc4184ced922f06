/*
 * Shows one suggested product. bind loads the item's image through an object built on the
 * application's Volley request queue and writes its current price after the ￥ sign. Both view
 * fields must be assigned before bind.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.ui.NetworkImageViewPlus;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.rpc.load.data.ReProductDetailBaokuanItemPo;

public class ProductDetailSuggestView extends RelativeLayout {

	NetworkImageViewPlus rimg_product_detail_preferential;

	TextView tv_product_detail_suggest;

	public ProductDetailSuggestView(Context context) {
		super(context);
	}

	public void bind(ReProductDetailBaokuanItemPo item) {
		// 图片
		rimg_product_detail_preferential.setImageUrl(item.getImageUrl(),
				new com.android.volley.cache.a.m(MyApplication.getInstance().getRequestQueue()));

		// 价格
		tv_product_detail_suggest.setText("￥" + item.getCuPrice());
	}
}
