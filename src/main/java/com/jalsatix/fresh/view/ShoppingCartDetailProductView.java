/*
 * Shows one product line on the cart confirmation page from a locally stored cart record. The
 * image path is relative, so bind() builds the full URL by putting AppConfig.imageBaseUrl in front
 * of it and appending AppConfig.thumbSuffix. The name, price and quantity are shown as in the
 * other confirmation view. The widget fields come from the subclass, so bind() needs a built
 * instance.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisarel.views.RecycleImageView;
import com.jalsatix.client.AppConfig;
import com.jalsatix.fresh.db.entity.ShoppingCartProductsPo;

/**
 * 购物车确认页面商品
 * @ClassName: ShoppingCartDetailProductView
 * 
 */
public class ShoppingCartDetailProductView extends LinearLayout {

	//名称
	TextView tv_view_shoppingcart_detail_title;
	//图片
	RecycleImageView rimg_view_shoppingcart_detail_head;
	//价格
	TextView tv_view_shoppingcart_detail_price;
	//数量
	TextView tv_view_shoppingcart_detail_nums;
	
	public ShoppingCartDetailProductView(Context context) {
		super(context);
	}

	public void bind(ShoppingCartProductsPo item) {
		if (!TextUtils.isEmpty(item.getImageUrl())) {
			// String.valueOf stops the StringBuilder constructor from throwing on a null base URL.
			// With base "B/", path "p.jpg" and suffix "_s", the result is "B/p.jpg_s".
			StringBuilder builder = new StringBuilder(String.valueOf(AppConfig.imageBaseUrl));
			builder.append(item.getImageUrl())
					.append(AppConfig.thumbSuffix);
			rimg_view_shoppingcart_detail_head.setImageUri(builder.toString());
			rimg_view_shoppingcart_detail_head.loadImage();
		}
		// The text is set on every call, so a reused view always shows the latest item.
		tv_view_shoppingcart_detail_title.setText(item.getProductName());
		tv_view_shoppingcart_detail_price.setText("￥"+item.getCuPrice());
		tv_view_shoppingcart_detail_nums.setText("x"+item.getProductQuantity());
	}

}
