/*
 * Payment screen whose navigation bar holds only a title. closeActivity finishes the host
 * activity.
 */
package com.jalsatix.fresh.fragment;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.jalsatix.webapp.R;

public class ShoppingCartPayFragment extends BaseSherlockFragment {

  @Override
  protected void setupNavi(CustomNaviN customNaviN) {
    customNaviN.addCenterView(R.string.shoppingcart_pay_title_text, Mode.Title);
  }

  void closeActivity() {
    // getActivity() returns null once the fragment is detached, so this call needs the fragment to
    // be attached.
    getActivity().finish();
  }

}
