package com.brisarel.views;

import android.view.View;

/**
 * Click on the navigation bar's left item.
 */
public interface ActionClickListener {

	void onClick(View v);
}
