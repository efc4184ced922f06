/*
 * Gift row built from JSON: bind sets the image URI from "Image100", starts loading it and shows
 * "Name". A missing key throws JSONException to the caller.
 */
package com.jalsatix.mall.view;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisarel.views.RecycleImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class DonationView extends RelativeLayout {

	RecycleImageView mall_iamge;

	TextView mall_tx;

	public DonationView(Context context) {
		super(context);
	}

	public void bind(JSONObject data) throws JSONException {

		mall_iamge.setImageUri(data.getString("Image100"));

		mall_iamge.loadImage();

		mall_tx.setText(data.getString("Name"));

	}

}
