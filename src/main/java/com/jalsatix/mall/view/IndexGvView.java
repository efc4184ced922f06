/*
 * Shows one hot product as a grid cell: a gift badge chosen by presentType, a thumbnail with a
 * click listener, the product name and the current price in a fixed green.
 */
package com.jalsatix.mall.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.mall.entity.AppHotProducts;
import com.jalsatix.webapp.R;

public class IndexGvView extends RelativeLayout {

	ImageView iv_ishas_donation;

	ImageView iv_pro;

	TextView tv_discout;

	TextView tv_des;

	public IndexGvView(Context context) {
		super(context);
	}

	public View bind(final AppHotProducts item) {

		// Values 1 and 2 each show a different badge. Any other value uses INVISIBLE, which keeps
		// the badge's space in the layout.
		if (item.getPresentType() == 1) {
			iv_ishas_donation.setVisibility(View.VISIBLE);
			iv_ishas_donation
					.setBackgroundResource(R.drawable.mall_donation_one_red);
		} else if (item.getPresentType() == 2) {

			iv_ishas_donation.setVisibility(View.VISIBLE);
			iv_ishas_donation
					.setBackgroundResource(R.drawable.mall_have_donation);

		} else {
			iv_ishas_donation.setVisibility(View.INVISIBLE);
		}

		iv_pro.setOnClickListener(new IndexImageClickListener(this, item));

		com.nostra13.universalimageloader.core.ImageLoader.getInstance()
				.displayImage(item.getImage(),
						iv_pro,
						ImageDisplayOptions.buildDisplayOptions(true, Bitmap.Config.ARGB_8888, 22));

		tv_des.setText(item.getProductName());

		tv_discout.setText(String.valueOf(item.getCurrentPrice()));
		tv_discout.setTextColor(Color.parseColor("#80a32c"));

		// Returns this view so the result can be handed back directly as a View.
		return this;
	}

}
