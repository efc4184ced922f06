/*
 * A Thread subclass that keeps an AppInitializer reference; its run body is empty.
 */
package com.jalsatix.client;

class WorkerThread extends Thread {
	final AppInitializer owner;

	WorkerThread(AppInitializer owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
	}
}
