/*
 * Empty-cart screen with a titled navigation bar and back button. goToClassify opens the main tab
 * activity on the classify action and closes this screen.
 */
package com.jalsatix.fresh.fragment;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.jalsatix.fresh.activity.MainTabActivity_;
import com.jalsatix.webapp.R;

/**
 * 空购物车页面
 */
public class ShoppingCartEmptyFragment extends BaseSherlockFragment {
	@Override
	protected void setupNavi(CustomNaviN naviBar) {
		naviBar.addCenterView(R.string.tabhost_radio_shoppingcart,
				Mode.Title);
		naviBar.addLeftView(
				R.drawable.selector_customnavi_btn_press,
				R.drawable.selector_customnavi_back_press,
				R.string.customnavi_left_title, true,
				Mode.IcoButton);

		naviBar.setOnCustomNaviLeftItemClickListener(new ShoppingCartEmptyBackClickListener(this));
	}
	
	/**
	 * Closing the activity keeps the empty cart from staying on the back stack.
	 */
	void goToClassify() {
		MainTabActivity_.intentBuilder(getActivity()).extra("arg", R.id.MAIN_ACTION_CLASSIFY).start();
		getActivity().finish();
	}
}
