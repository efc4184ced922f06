/*
 * Forwards each click, with the clicked view, to onItemClick on the adapter's context; since only
 * the adapter is stored, one instance can serve many views.
 */
package com.jalsatix.fresh.adapter;

import android.view.View;

import com.jalsatix.fresh.callback.ViewClickListener;
import com.jalsatix.fresh.view.ViewClickCallback;

class HostActivityClickListener implements ViewClickCallback {
	final HostActivityAdapter adapter;

	HostActivityClickListener(HostActivityAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * The adapter's context must implement ViewClickListener, or the cast throws.
	 */
	@Override
	public void onViewClick(View v) {
		((ViewClickListener) adapter.getContext()).onItemClick(v);
	}

}
