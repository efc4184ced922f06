/*
 * Keeps one lazily created SearchApi subclass instance for all callers.
 */
package com.jalsatix.fresh.api;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchApiSingleton extends SearchApi {

	private Context context;

	private SearchApiSingleton(Context context) {
		super();
		this.context = context;
	}

	private void init() {
	}

	private static SearchApiSingleton instance;

	/**
	 * The first call stores the application context and runs init between clearing and restoring
	 * the notifier. Later calls return the cached instance and ignore context.
	 */
	public static SearchApiSingleton getInstance(Context context) {
		if (instance == null) {
			// no view-change notifier is active while the bean is built
			OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
			instance = new SearchApiSingleton(context.getApplicationContext());
			instance.init();
			OnViewChangedNotifier.replaceNotifier(previousNotifier);
		}
		return instance;
	}

}
