/*
 * Single banner image that bind loads from AppConfig.imageHost followed by the entry's image URL.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.android.volley.ui.NetworkImageViewPlus;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.rpc.load.entity.ReHomePageQueryPo;

public class BannerView extends LinearLayout {
	NetworkImageViewPlus rimg_banner;

	public BannerView(Context context) {
		super(context);
	}

	public void bind(ReHomePageQueryPo po) {
		String url = po.getImageUrl();
		// A null or empty URL skips the load, leaving whatever image the view already showed.
		if(!TextUtils.isEmpty(url)) {
			rimg_banner.setImageUrl(AppConfig.imageHost + url, new com.android.volley.cache.a.m(MyApplication.getInstance().getRequestQueue()));
		}
	}
}
