/*
 * Lazily builds and caches a single FeedbackApi subclass instance bound to the application
 * context.
 */
package com.jalsatix.fresh.api;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FeedbackApiSingleton extends FeedbackApi {

	private Context context;

	private FeedbackApiSingleton(Context context) {
		super();
		this.context = context;
	}

	private void init() {
	}

	private static FeedbackApiSingleton instance;

	/**
	 * Creation happens only while instance is null. init runs after the constructor and before the
	 * previous notifier is restored, and later calls return the cached object.
	 */
	public static FeedbackApiSingleton getInstance(Context context) {
		if (instance == null) {
			// no view-change notifier is active while the bean is built
			OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
			instance = new FeedbackApiSingleton(context.getApplicationContext());
			instance.init();
			OnViewChangedNotifier.replaceNotifier(previousNotifier);
		}
		return instance;
	}

}
