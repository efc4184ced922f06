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
	 * Calls the static access$2600 helper with the fragment. Whoever posts this runnable decides
	 * which thread runs it.
	 */
	@Override
	public void run() {
		PayMethodFragment_.access$2600(payMethodFragment);
	}
}
