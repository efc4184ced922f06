package com.brisarel.views;

import android.view.View;

/**
 * Click on the navigation bar's center item, or on either half of a center pair.
 */
public interface OnCustomNaviCenterItemClickListener {

	void onClick(View v);
}
