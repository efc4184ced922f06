package com.jalsatix.mall.adapter;

import android.content.Context;

/**
 * Made only through getInstance_. rebind updates just the context_ field held here, and init_ has
 * no body.
 */
public final class SelectGiftAdpater_ extends SelectGiftAdpater {
	private Context context_;

	private SelectGiftAdpater_(Context context_) {
		super(context_);
		this.context_ = context_;
		init_();
	}

	public static SelectGiftAdpater_ getInstance_(Context context) {
		return new SelectGiftAdpater_(context);
	}

	private void init_() {
	}

	public void rebind(Context context) {
		context_ = context;
		init_();
	}
}
