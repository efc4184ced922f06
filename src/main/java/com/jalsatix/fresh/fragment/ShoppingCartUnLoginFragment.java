/*
 * Cart screen for the signed-out state: setupNavi adds a title and a left icon button, and
 * openLogin starts the user-info activity for a result under request code 16.
 */
package com.jalsatix.fresh.fragment;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.jalsatix.fresh.activity.UserInfoActivity_;
import com.jalsatix.webapp.R;

/**
 * Cart placeholder shown to signed-out users; the left nav button goes back, the page's button opens
 * login.
 */
public class ShoppingCartUnLoginFragment extends BaseSherlockFragment {

  @Override
  protected void setupNavi(CustomNaviN customNaviN) {
    customNaviN.addCenterView(R.string.tabhost_radio_shoppingcart, Mode.Title);
    customNaviN.addLeftView(R.drawable.selector_customnavi_btn_press, R.drawable.selector_customnavi_back_press,
        R.string.customnavi_left_title, true, Mode.IcoButton);
    // Clicks on the left item are handled by ShoppingCartUnLoginLoginListener, which is given this
    // fragment.
    customNaviN.setOnCustomNaviLeftItemClickListener(new ShoppingCartUnLoginLoginListener(this));
  }

  void openLogin() {
    UserInfoActivity_.intentBuilder(getActivity()).startForResult(16);
  }

}
