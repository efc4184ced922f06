package com.jalsatix.client;

import android.content.Context;

/**
 * Application start-up work, run once on a WorkerThread.
 */
public class AppInitializer {

	private static AppInitializer instance;

	/**
	 * Synchronized, so concurrent first calls share one instance.
	 */
	public static synchronized AppInitializer getInstance() {
		if (instance == null)
			instance = new AppInitializer();
		return instance;
	}

	public void init(Context context) {
		new WorkerThread(this).start();
	}
}
