package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.jalsatix.mall.mallactivity.ShopCityTabActivity_;

/**
 * The "继续浏览其他商品" link of a product that is gone leads back to the mall.
 */
class OutOfStockLinkListener implements View.OnClickListener {
	final BaseInfoFragment fragment;

	OutOfStockLinkListener(BaseInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// Starts the mall with no extras; the current activity is not finished here.
		ShopCityTabActivity_.createIntentBuilder(fragment.getActivity()).start();
	}
}
