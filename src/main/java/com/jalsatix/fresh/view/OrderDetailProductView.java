package com.jalsatix.fresh.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisarel.views.RecycleImageView;
import com.jalsatix.fresh.rpc.load.data.ReOrderQueryDetailProductCollectPo;

/**
 * One product line of the order detail; same layout as the cart confirmation product row.
 */
public class OrderDetailProductView extends LinearLayout {

	TextView tv_view_shoppingcart_detail_title;

	RecycleImageView rimg_view_shoppingcart_detail_head;

	TextView tv_view_shoppingcart_detail_price;

	TextView tv_view_shoppingcart_detail_nums;

	public OrderDetailProductView(Context context) {
		super(context);
	}

	/**
	 * The smallest image is shown, used as given; a missing image keeps the placeholder.
	 */
	public void bind(ReOrderQueryDetailProductCollectPo item) {
		// Both the image holder and its smallest URL must be non-null; either missing leaves the
		// image view untouched.
		if (item.getImageUrl() != null && item.getImageUrl().getImageUrlMinimum() != null) {
			rimg_view_shoppingcart_detail_head.setImageUri(item.getImageUrl().getImageUrlMinimum());
			// loadImage comes after setImageUri, so the new URI is the one fetched.
			rimg_view_shoppingcart_detail_head.loadImage();
		}
		tv_view_shoppingcart_detail_title.setText(item.getProductName());
		// The price follows the yuan sign as returned, without formatting.
		tv_view_shoppingcart_detail_price.setText("￥" + item.getCuPrice());
		// Quantity reads as a multiplier: 3 shows as "x3".
		tv_view_shoppingcart_detail_nums.setText("x" + item.getProductQuantity());
	}
}
