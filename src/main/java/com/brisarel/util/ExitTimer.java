package com.brisarel.util;

import android.os.Handler;

/**
 * "Press back again to exit": start() marks the timer running for two seconds.
 */
public class ExitTimer {

	boolean busy;

	public boolean isRunning() {
		return busy;
	}

	public void start() {
		busy = true;
		// new Handler() binds to the calling thread's looper, so call start on a looper thread.
		new Handler().postDelayed(new ClearFlagTask(this), 2000);
	}
}
