package com.brisarel.views;

import android.view.View;

/**
 * Click on the right half of the navigation bar's right pair.
 */
public interface OnCustomNaviRightToRightItemClickListener {

	void onClick(View v);
}
