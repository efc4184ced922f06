package com.brisarel.views;

import android.view.View;

/**
 * Click on the right half of the navigation bar's left pair.
 */
public interface OnCustomNaviLeftToRightItemClickListener {

	void onClick(View v);
}
