/*
 * Shows one product line on the cart confirmation page from an order-submission item: image, name,
 * unit price and quantity. The image URL is used exactly as the item gives it. bind() must run
 * after the subclass has set the widget fields.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisarel.views.RecycleImageView;
import com.jalsatix.fresh.rpc.data.OrderSubmitOrderProductListItemPo;

/**
 * 购物车确认页面商品
 * @ClassName: ShoppingCartDetailProductNewView
 * 
 */
public class ShoppingCartDetailProductNewView extends LinearLayout {

	//名称
	TextView tv_view_shoppingcart_detail_title;
	//图片
	RecycleImageView rimg_view_shoppingcart_detail_head;
	//价格
	TextView tv_view_shoppingcart_detail_price;
	//数量
	TextView tv_view_shoppingcart_detail_nums;
	
	public ShoppingCartDetailProductNewView(Context context) {
		super(context);
	}

	public void bind(OrderSubmitOrderProductListItemPo item) {
		// An empty or null URL skips both calls, so this method leaves the image view untouched.
		if (!TextUtils.isEmpty(item.getImageUrl())) {
			rimg_view_shoppingcart_detail_head.setImageUri(item.getImageUrl());
			rimg_view_shoppingcart_detail_head.loadImage();
		}
		tv_view_shoppingcart_detail_title.setText(item.getProductName());
		// For example, a price of 9.9 and a quantity of 2 give "￥9.9" and "x2".
		tv_view_shoppingcart_detail_price.setText("￥"+item.getCuPrice());
		tv_view_shoppingcart_detail_nums.setText("x"+item.getProductQuantity());
	}

}
