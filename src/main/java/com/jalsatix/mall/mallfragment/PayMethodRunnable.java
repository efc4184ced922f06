package com.jalsatix.mall.mallfragment;

class PayMethodRunnable implements Runnable {

	/** The pay method fragment. */
	final PayMethodFragment_ payMethodFragment;

	/**
	 * Instantiates a new pay method runnable.
	 *
	 * @param payMethodFragment_ the pay method fragment_
	 */
	PayMethodRunnable(PayMethodFragment_ payMethodFragment_) {
        payMethodFragment = payMethodFragment_;
    }

	/**
	 * Runs the fragment's own reload. Whoever posts this runnable decides
	 * which thread runs it.
	 */
	@Override
	public void run() {
		payMethodFragment.superReloadProducts();
	}
}
