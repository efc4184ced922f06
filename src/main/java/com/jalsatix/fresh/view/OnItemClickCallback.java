/*
 * Contract for reporting a clicked view to whatever handles item clicks.
 */
package com.jalsatix.fresh.view;

import android.view.View;

public interface OnItemClickCallback {
	public void onItemClick(View v);
}
