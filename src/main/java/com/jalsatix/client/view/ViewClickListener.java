/*
 * Callback for a click on a view, with its position.
 */
package com.jalsatix.client.view;

import android.view.View;

public interface ViewClickListener {
	
	public void onClick(View view, int position);
	
}
