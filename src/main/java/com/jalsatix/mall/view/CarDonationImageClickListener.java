/*
 * Click handler for a gift product picture. It keeps the product's JSON object and opens
 * ProductDetailActivity_ with its "Id" value as the "id" extra.
 */
package com.jalsatix.mall.view;

import android.view.View;

import com.jalsatix.mall.mallactivity.ProductDetailActivity_;

import org.json.JSONException;
import org.json.JSONObject;

class CarDonationImageClickListener implements View.OnClickListener {
	final CarDonationGvView view;
	final JSONObject item;

	CarDonationImageClickListener(CarDonationGvView view, JSONObject item) {
		this.view = view;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// opens the detail page of the gift product
		try {
			ProductDetailActivity_.intentBuilder(view.getContext()).extra("id", item.getString("Id")).start();
		} catch (JSONException e) {
			// If the item has no "Id" key, the exception is only printed and no page opens.
			e.printStackTrace();
		}
	}
}
