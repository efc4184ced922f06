/*
 * Shows a coupon description screen whose navigation bar has a title and a back button.
 */
package com.jalsatix.fresh.fragment;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.jalsatix.webapp.R;

public class CouponsDescFragment extends BaseSherlockFragment {

	@Override
	protected void setupNavi(CustomNaviN navi) {
		navi.addCenterView(R.string.coupons_desciption_text, Mode.Title);
		navi.addLeftView(R.drawable.selector_customnavi_btn_press,
				R.drawable.selector_customnavi_back_press,
				R.string.customnavi_left_title, true, Mode.IcoButton);
		// Left-button clicks go to a listener that holds this fragment.
		navi.setOnCustomNaviLeftItemClickListener(new CouponsDescFragmentContentClickListener(this));
	}
}
