package com.jalsatix.fresh.api;

import android.content.Context;

/**
 * Unlike the other beans, this one is not cached, and init runs inside the constructor.
 */
public final class ActivityPicApiSingleton extends ActivityPicApi {

	private Context context;

	/**
	 * The given context is stored as passed, without switching to the application context.
	 */
	private ActivityPicApiSingleton(Context context) {
		super();
		this.context = context;
		init();
	}

	private void init() {
	}

	// a new instance on every call, bound to the given context
	public static ActivityPicApiSingleton newInstance(Context context) {
		return new ActivityPicApiSingleton(context);
	}

}
