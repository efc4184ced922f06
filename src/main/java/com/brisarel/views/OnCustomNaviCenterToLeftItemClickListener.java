package com.brisarel.views;

import android.view.View;

/**
 * Click on the left half of the navigation bar's center pair.
 */
public interface OnCustomNaviCenterToLeftItemClickListener {

	void onClick(View v);
}
