package com.brisarel.views;

import android.view.View;

/**
 * Click on the navigation bar's right item.
 */
public interface ClickHandler {

	void onClick(View v);
}
