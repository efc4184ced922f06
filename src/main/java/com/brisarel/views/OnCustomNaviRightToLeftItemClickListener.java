package com.brisarel.views;

import android.view.View;

/**
 * Click on the left half of the navigation bar's right pair.
 */
public interface OnCustomNaviRightToLeftItemClickListener {

	void onClick(View v);
}
