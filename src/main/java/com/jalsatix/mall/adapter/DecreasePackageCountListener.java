/*
 * Lowers a cart package's count by one through the host ShopCityTabActivity_. If the new count
 * would be zero or below, the package is deleted instead of updated.
 */
package com.jalsatix.mall.adapter;

import android.view.View;

import com.jalsatix.mall.car.entity.ContainsPackage;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity_;

class DecreasePackageCountListener implements View.OnClickListener {
	final CarShowAdpater adapter;
	
	private final ContainsPackage containsPackage;

	DecreasePackageCountListener(CarShowAdpater adapter, ContainsPackage containsPackage) {
		this.adapter = adapter;
		this.containsPackage = containsPackage;
	}

	@Override
	public void onClick(View v) {
		int quantity = containsPackage.getPackageCount() - 1;
		// Example: a count of 1 gives 0, so the package is deleted; a count of 3 sends "2" to the
		// update method.
		if (quantity <= 0) {
			((ShopCityTabActivity_) adapter.context).deleteContainsPackage(containsPackage);
		} else {
			((ShopCityTabActivity_) adapter.context).updateContainsPackageQuantity(containsPackage, String.valueOf(quantity));
		}
	}
}
