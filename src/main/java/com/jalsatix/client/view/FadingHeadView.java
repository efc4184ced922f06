/*
 * A single network image view. bind loads a URL into it through the application's Volley request
 * queue and ignores empty or null URLs.
 */
package com.jalsatix.client.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.android.volley.cache.a.m;
import com.android.volley.ui.NetworkImageViewPlus;
import com.jalsatix.client.MyApplication;
import com.zhy.autolayout.AutoLinearLayout;

public class FadingHeadView extends AutoLinearLayout {

	/**
	 * Assigned by the subclass once its layout is inflated; calling bind before that would
	 * dereference null.
	 */
	NetworkImageViewPlus rimg_view_fading_head;
	
	public FadingHeadView(Context context) {
		this(context, null);
	}
	
	public FadingHeadView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void bind(String url) {
		if (!TextUtils.isEmpty(url)) {
			rimg_view_fading_head.setImageUrl(url,
				new m(MyApplication.getInstance().getRequestQueue()));
		}
	}
	
}
