/*
 * Raises a cart package's count by one and sends the new value, as a string, to
 * ShopCityTabActivity_. No upper limit is checked here.
 */
package com.jalsatix.mall.adapter;

import android.view.View;

import com.jalsatix.mall.car.entity.ContainsPackage;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity_;

class IncreasePackageCountListener implements View.OnClickListener {
	final CarShowAdpater adapter;
	
	private final ContainsPackage containsPackage;

	IncreasePackageCountListener(CarShowAdpater adapter, ContainsPackage containsPackage) {
		this.adapter = adapter;
		this.containsPackage = containsPackage;
	}

	@Override
	public void onClick(View v) {
		// The count is read when the tap happens, so a count of 2 sends "3".
		int quantity = containsPackage.getPackageCount() + 1;
		((ShopCityTabActivity_) adapter.context).updateContainsPackageQuantity(containsPackage, String.valueOf(quantity));
	}
}
