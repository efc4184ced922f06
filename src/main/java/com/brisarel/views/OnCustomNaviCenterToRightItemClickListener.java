package com.brisarel.views;

import android.view.View;

/**
 * Click on the right half of the navigation bar's center pair.
 */
public interface OnCustomNaviCenterToRightItemClickListener {

	void onClick(View v);
}
