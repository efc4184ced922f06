/*
 * Shows one Product in a category list row. bind sets the name, price, short description and
 * thumbnail, attaches listeners to the image, name and cart button, and shows a gift badge chosen
 * by presentType. putDataIntent opens ProductDetailActivity_ with the product id as the "id" extra
 * and does nothing for a null product.
 */
package com.jalsatix.mall.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.mall.entity.Product;
import com.jalsatix.mall.mallactivity.ProductDetailActivity_;
import com.jalsatix.webapp.R;

public class ClassifyAdapterView extends RelativeLayout {

	ImageButton bt_add_car;

	TextView food_curent_price;

	TextView food_name;

	MarqueTextView food_des;

	ImageView mall_iv_donation;

	ImageView iv_food_pic;

	public ClassifyAdapterView(Context context) {
		super(context);
	}

	final void putDataIntent(Product item) {
		if (item != null) {
			// The extra is sent as a String, so an id of 42 goes out as "42".
			String proHome = String.valueOf(item.getId());
			ProductDetailActivity_.intentBuilder(getContext()).extra("id", proHome)
					.start();
		}
	}

	public void bind(Product data) {

		iv_food_pic.setOnClickListener(new ClassifyImageClickListener(this,
				data));

		// Out-of-stock products get the other cart icon and a button that is neither clickable nor
		// enabled. The listener is still attached below, but it does not fire while the button is
		// disabled.
		if (data.isIsHasStock()) {
			bt_add_car.setEnabled(true);
			bt_add_car.setClickable(true);
			bt_add_car
					.setBackgroundResource(R.drawable.mall_icon_tab_shoppingcart_p);
		} else {
			bt_add_car
					.setBackgroundResource(R.drawable.mall_icon_tab_shoppingcart_nl);
			bt_add_car.setClickable(false);
			bt_add_car.setEnabled(false);
		}

		bt_add_car.setOnClickListener(new ClassifyAddCarClickListener(this,
				data));

		food_name.setOnClickListener(new ClassifyNameClickListener(this, data));

		food_name.setText(data.getName());

		food_name.setText(data.getName());
		// The promotion price wins when there is one: with current 30 and promotion 25, the row
		// shows 25.
		if (data.isHasPromotionPrice()) {
			food_curent_price.setText(String.valueOf(data.getPromotionPrice()));
		} else {
			food_curent_price.setText(String.valueOf(data.getCurrentPrice()));
		}

		food_des.setText(data.getShortDescription());

		com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(
				data.getImage150(),
				iv_food_pic,
				ImageDisplayOptions.buildDisplayOptions(true, Bitmap.Config.ARGB_8888,
						24));

		mall_iv_donation.setVisibility(View.VISIBLE);
		if (data.getPresentType() == 1) {
			mall_iv_donation
					.setBackgroundResource(R.drawable.mall_donation_one);
		} else if (data.getPresentType() == 2) {
			mall_iv_donation
					.setBackgroundResource(R.drawable.mall_have_donation);
		} else {
			// The badge is made visible above for every row, so it is hidden here only for
			// products without a gift.
			mall_iv_donation.setVisibility(View.GONE);
		}

	}

}
