/*
 * Callback for a click on the item at a position, with its view.
 */
package com.jalsatix.client.view;

import android.view.View;

public interface ItemClickListener {
	public void onItemClick(int position, View v);
}
