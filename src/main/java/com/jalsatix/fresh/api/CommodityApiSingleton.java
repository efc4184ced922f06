/*
 * Keeps a single CommodityApi subclass instance in a static field and creates it lazily on the
 * first request.
 */
package com.jalsatix.fresh.api;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CommodityApiSingleton extends CommodityApi {

	private Context context;

	private CommodityApiSingleton(Context context) {
		super();
		this.context = context;
	}

	private void init() {
	}

	private static CommodityApiSingleton instance;

	public static CommodityApiSingleton getInstance(Context context) {
		if (instance == null) {
			// no view-change notifier is active while the bean is built
			OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
			// Only the application context is kept, so the cached instance does not keep the
			// calling activity reachable.
			instance = new CommodityApiSingleton(
					context.getApplicationContext());
			instance.init();
			OnViewChangedNotifier.replaceNotifier(previousNotifier);
		}
		return instance;
	}

}
