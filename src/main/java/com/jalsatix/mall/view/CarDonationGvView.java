/*
 * Shows one gift product from a JSON object in a grid cell. bind loads the image, sets the name
 * and price, stores the JSON object as the buy button's tag and sets the button's text and enabled
 * state. bt_buy reads that tag back for the ids it passes to ShopCityTabActivity.addGift.
 */
package com.jalsatix.mall.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity;
import com.jalsatix.webapp.R;

import org.json.JSONException;
import org.json.JSONObject;

public class CarDonationGvView extends LinearLayout {

	TextView tv_des;

	ImageView iv_pro;

	TextView tv_discout;

	Button bt_buy;

	public CarDonationGvView(Context context) {
		super(context);
	}

	public void bind(JSONObject item) {

		try {

			// A missing "Image", "Name" or "PromotionPrice" key stops bind here after the stack
			// trace is printed. The button then keeps whatever tag and text it had before.
			com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(
					item.getString("Image"), iv_pro,
					ImageDisplayOptions.buildDisplayOptions(true, Bitmap.Config.ARGB_8888, 5));

			iv_pro.setOnClickListener(new CarDonationImageClickListener(this,
					item));

			tv_des.setText(item.getString("Name"));

			tv_discout.setText(item.getString("PromotionPrice"));

			bt_buy.setTag(item);

			// Without "IsFreePromotion", the button shows the claim text.
			if (item.has("IsFreePromotion")) {
				if (item.getString("IsFreePromotion").equals("2")) {
					bt_buy.setText("换购");
				} else {
					bt_buy.setText("领取");
				}
			} else {
				bt_buy.setText("领取");
			}

			// This check comes last, so its text replaces the promotion text set above. Only
			// whether the key is present counts, not its value.
			if (item.has("noStock")) {
				bt_buy.setBackgroundResource(R.color.mygray);
				bt_buy.setEnabled(false);
				bt_buy.setText("库存不足");
			} else {
				bt_buy.setBackgroundResource(R.color.title_color);
				bt_buy.setEnabled(true);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// 购物车礼品的加入
	void bt_buy(View view) {

		try {
			// The tag set in bind is the JSON object; a missing "Id" or "PromoId" skips addGift.
			JSONObject obj = (JSONObject) view.getTag();

			String id = obj.getString("Id");

			String promoid = obj.getString("PromoId");

			((ShopCityTabActivity) getContext()).addGift(id, promoid);

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
