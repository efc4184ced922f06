/*
 * Keeps one lazily built AddressLocationApi subclass instance in a static field, so all callers
 * reuse the same object.
 */
package com.jalsatix.fresh.api;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddressLocationApiSingleton extends AddressLocationApi {

	private Context context;

	private AddressLocationApiSingleton(Context context) {
		super();
		this.context = context;
	}

	private void init() {
	}

	private static AddressLocationApiSingleton instance;

	public static AddressLocationApiSingleton getInstance(Context context) {
		if (instance == null) {
			// no view-change notifier is active while the bean is built
			OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
			// The application context is stored rather than the caller's, so the long-lived
			// instance does not keep an activity reachable.
			instance = new AddressLocationApiSingleton(context.getApplicationContext());
			instance.init();
			OnViewChangedNotifier.replaceNotifier(previousNotifier);
		}
		return instance;
	}

}
