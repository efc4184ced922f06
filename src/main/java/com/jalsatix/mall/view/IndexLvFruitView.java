/*
 * Shows one category row with a name and three product images, and turns a tap on an image into
 * navigation. bind stores each product's link as that image's tag, and each tap handler reads the
 * tag back and passes it to goProductDetail.
 */
package com.jalsatix.mall.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisarel.views.RecycleImageView;
import com.jalsatix.fresh.activity.ActivityWebActivity_;
import com.jalsatix.mall.entity.AppCategories;
import com.jalsatix.mall.helper.CommonUtil;
import com.jalsatix.mall.mallactivity.ProductDetailActivity_;
import com.jalsatix.webapp.R;

public class IndexLvFruitView extends RelativeLayout {

	RecycleImageView left_right_top, left_right_bottom, left_pic;

	TextView pro_name;

	public IndexLvFruitView(Context context) {
		super(context);
	}

	void left_right_top(View view) {
		goProductDetail((String) view.getTag());
	}

	void left_right_bottom(View view) {
		goProductDetail((String) view.getTag());
	}

	void left_pic(View view) {
		goProductDetail((String) view.getTag());
	}

	private void goProductDetail(String product_url) {
		if (!TextUtils.isEmpty(product_url)) {
			if (product_url.startsWith("http://"))// web
				ActivityWebActivity_.createIntentBuilder(getContext()).url(product_url).extra("arg", R.id.CATE_WEB_TYPE_MALL).start();
			else
				ProductDetailActivity_.intentBuilder(getContext()).extra("id", CommonUtil.extractKey(product_url)).start();

		}
	}

	public void bind(AppCategories app) {
		pro_name.setText(app.getCategoryName());
		left_pic.setImageUri(app.getLeftProduct().getImage());
		left_pic.loadImage();
		// The tap handlers cast this tag to String, so it must be a String or null.
		left_pic.setTag(app.getLeftProduct().getLink());

		left_right_bottom.setImageUri(app.getRightBottomProduct().getImage());
		left_right_bottom.loadImage();
		left_right_bottom.setTag(app.getRightBottomProduct().getLink());

		left_right_top.setImageUri(app.getRightTopProduct().getImage());
		left_right_top.loadImage();
		left_right_top.setTag(app.getRightTopProduct().getLink());
	}
}
