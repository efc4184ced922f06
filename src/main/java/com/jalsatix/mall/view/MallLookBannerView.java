/*
 * Shows one banner image whose URL is the image_path string resource followed by the name passed
 * to bind.
 */
package com.jalsatix.mall.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.android.volley.ui.NetworkImageViewPlus;
import com.jalsatix.webapp.R;

public class MallLookBannerView extends LinearLayout {

	NetworkImageViewPlus rimg_banner;

	public MallLookBannerView(Context context) {
		super(context);
	}

	public void bind(String app) {
		// A null or empty name is skipped, which leaves whatever image was set before.
		if (!TextUtils.isEmpty(app)) {
			rimg_banner.setImageUrl(new StringBuilder(getContext().getString(R.string.image_path)).append(app).toString(), new com.android.volley.cache.a.m(getContext()));
		}
	}
}
