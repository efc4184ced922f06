/*
 * Shows one banner ad image. bind takes the image URL from an AppBannerAds entry and loads it into
 * rimg_banner with the application-wide request queue, so rimg_banner must already be found.
 */
package com.jalsatix.mall.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.android.volley.ui.NetworkImageViewPlus;
import com.jalsatix.client.MyApplication;
import com.jalsatix.mall.entity.AppBannerAds;

public class MallBannerView extends LinearLayout {

	NetworkImageViewPlus rimg_banner;

	public MallBannerView(Context context) {
		super(context);
	}

	public void bind(AppBannerAds app) {
		String imgUrl = app.getImage();

		rimg_banner.setImageUrl(imgUrl, new com.android.volley.cache.a.m(MyApplication.getInstance().getRequestQueue()));
	}
}
