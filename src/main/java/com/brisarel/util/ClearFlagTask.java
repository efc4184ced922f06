package com.brisarel.util;

/**
 * Clears the busy flag on BusyGuard, which lets new work start again.
 */
class ClearFlagTask implements Runnable {
	final BusyGuard owner;

	ClearFlagTask(BusyGuard owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.busy = false;
	}
}
