/*
 * Full-screen chooser with no action bar that leads to one of two tab screens. Each go method
 * starts its target and then finishes, so Back does not return here.
 */
package com.jalsatix.mall.mallactivity;

import com.brisarel.base.BaseSherlockNormalActivity;
import com.jalsatix.fresh.activity.MainTabActivity_;
import com.jalsatix.webapp.R;

public class GuideSelectActivity extends BaseSherlockNormalActivity {

	@Override
	protected int getThemeRes() {
		return R.style.Theme_Sherlock_NoActionBar;
	}

	@Override
	protected String getActivityKey() {
		return "GuideSelectActivity";
	}

	void goToMainTab() {
		MainTabActivity_.intentBuilder(this).start();
		finish();
	}

	void goToShopCity() {
		ShopCityTabActivity_.createIntentBuilder(this).start();
		finish();
	}

}
