/*
 * Callback with one hook, run when a dispatched action has finished.
 */
package com.jalsatix.webapp.share;

public interface ShareCallback {
	void onDone();
}
