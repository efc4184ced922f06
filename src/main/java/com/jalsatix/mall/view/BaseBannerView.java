/*
 * Banner view: bind hands the URL string to rimg_banner together with an object created from the
 * application's request queue. BaseBannerView_ assigns rimg_banner before bind.
 */
package com.jalsatix.mall.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.android.volley.ui.NetworkImageViewPlus;
import com.jalsatix.client.MyApplication;

public class BaseBannerView extends LinearLayout {

	NetworkImageViewPlus rimg_banner;

	public BaseBannerView(Context context) {
		super(context);
	}

	public void bind(String banner) {
		rimg_banner.setImageUrl(banner, new com.android.volley.cache.a.m(MyApplication.getInstance().getRequestQueue()));
	}

}
