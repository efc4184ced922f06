/*
 * Shows one banner image. bind loads the URL from a MoreHotProducts item into rimg_banner with the
 * application-wide request queue, so the view must already be inflated.
 */
package com.jalsatix.mall.view;

import android.content.Context;
import android.widget.RelativeLayout;

import com.android.volley.ui.NetworkImageViewPlus;
import com.jalsatix.client.MyApplication;
import com.jalsatix.mall.entity.MoreHotProducts;

public class IndexLvView extends RelativeLayout {

	NetworkImageViewPlus rimg_banner;

	public IndexLvView(Context context) {
		super(context);
	}

	public void bind(MoreHotProducts app) {
		String imgUrl = app.getImage();
		rimg_banner.setImageUrl(imgUrl, new com.android.volley.cache.a.m(MyApplication.getInstance().getRequestQueue()));
	}
}
