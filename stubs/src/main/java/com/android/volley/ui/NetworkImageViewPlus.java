// Stand-in for Volley Plus's NetworkImageViewPlus: an ImageView that shows the bitmap fetched from the URL given to
// setImageUrl; the image the layout gave it (android:src) is the default, shown while loading, for an empty URL and
// when loading fails.
package com.android.volley.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.android.volley.cache.a.m;

public class NetworkImageViewPlus extends ImageView {

	private final Drawable defaultImage;
	private String url;

	public NetworkImageViewPlus(Context context) {
		this(context, null);
	}

	public NetworkImageViewPlus(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NetworkImageViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		defaultImage = getDrawable();
	}

	public void setImageUrl(final String url, m loader) {
		this.url = url;
		setImageDrawable(defaultImage);
		if (TextUtils.isEmpty(url)) {
			return;
		}
		// A recycled view may have been given another URL meanwhile; only the latest one is shown.
		loader.get(url, bitmap -> {
			if (url.equals(this.url)) {
				setImageBitmap(bitmap);
			}
		}, error -> {
		});
	}
}
