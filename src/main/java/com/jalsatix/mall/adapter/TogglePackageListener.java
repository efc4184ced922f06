/*
 * Flips whether a package is marked as showing, then notifies the adapter so the list is redrawn
 * from the updated data.
 */
package com.jalsatix.mall.adapter;

import android.view.View;

import com.jalsatix.mall.car.entity.ContainsPackage;

class TogglePackageListener implements View.OnClickListener {
	final CarShowAdpater adapter;
	
	private final ContainsPackage containsPackage;

	TogglePackageListener(CarShowAdpater adapter, ContainsPackage containsPackage) {
		this.adapter = adapter;
		this.containsPackage = containsPackage;
	}

	@Override
	public void onClick(View v) {
		boolean isShowing = containsPackage.isShowing();
		containsPackage.setShowing(!isShowing);
		// Without this call the list keeps showing its old rows until some other change refreshes
		// it.
		adapter.notifyDataSetChanged();
	}
}
