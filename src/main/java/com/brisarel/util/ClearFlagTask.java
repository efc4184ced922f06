package com.brisarel.util;

/**
 * Clears the busy flag on ExitTimer, which lets new work start again.
 */
class ClearFlagTask implements Runnable {
	final ExitTimer owner;

	ClearFlagTask(ExitTimer owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.busy = false;
	}
}
