/*
 * Lazily creates and caches one shared ActivityProductApi subclass instance, bound to the
 * application context, so every caller gets the same object.
 */
package com.jalsatix.fresh.api;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ActivityProductApiSingleton extends ActivityProductApi {

	private Context context;

	private ActivityProductApiSingleton(Context context) {
		super();
		this.context = context;
	}

	private void init() {
	}

	private static ActivityProductApiSingleton instance;

	/**
	 * Only the first call builds the instance. Later calls ignore context and return the cached
	 * object. The context must be non-null on that first call, because getApplicationContext is
	 * called on it.
	 */
	public static ActivityProductApiSingleton getInstance(Context context) {
		if (instance == null) {
			// no view-change notifier is active while the bean is built
			OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
			instance = new ActivityProductApiSingleton(context.getApplicationContext());
			instance.init();
			OnViewChangedNotifier.replaceNotifier(previousNotifier);
		}
		return instance;
	}

}
