package com.jalsatix.mall.adapter;

import android.content.Context;

/**
 * Instances come only from getInstance_. rebind replaces just this class's own context copy, and
 * init_ has no body.
 */
public final class SearchHotAdpater_ extends SearchHotAdpater {
	private Context context_;

	private SearchHotAdpater_(Context context_) {
		super(context_);
		this.context_ = context_;
		init_();
	}

	public static SearchHotAdpater_ getInstance_(Context context) {
		return new SearchHotAdpater_(context);
	}

	private void init_() {
	}

	public void rebind(Context context) {
		context_ = context;
		init_();
	}
}
