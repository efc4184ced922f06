package com.brisarel.views;

import android.view.View;

/**
 * Click on the left half of the navigation bar's left pair.
 */
public interface OnCustomNaviLeftToLeftItemClickListener {

	void onClick(View v);
}
