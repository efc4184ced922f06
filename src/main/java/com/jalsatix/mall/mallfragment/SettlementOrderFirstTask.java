/*
 * Background task that runs the fragment's requestDefaultAddress. It hands any Throwable to the
 * default uncaught-exception handler rather than letting it escape execute. Constructor arguments
 * pass straight to BackgroundExecutor.Task.
 */
package com.jalsatix.mall.mallfragment;

import org.androidannotations.api.BackgroundExecutor;

class SettlementOrderFirstTask extends BackgroundExecutor.Task {
	final SettlementOrderFragment_ fragment;

	@Override
	public void execute() {
		try {
			fragment.requestDefaultAddress();
		} catch (Throwable t) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
		}
	}

	SettlementOrderFirstTask(SettlementOrderFragment_ fragment1, String s, int i, String s1)
	{
		super(s, i, s1);
		fragment = fragment1;
	}
}
