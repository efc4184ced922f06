/*
 * Forwards every click on the view it is attached to to the activity's shared onClick handler.
 */
package com.jalsatix.mall.mallactivity;

import android.view.View;

class ShopCityTabClickListener3 implements android.view.View.OnClickListener {
	final ShopCityTabActivity_ activity;

	ShopCityTabClickListener3(ShopCityTabActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.onClick(view);
	}

}
