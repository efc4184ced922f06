/*
 * Shows a help screen with a titled navigation bar and back button; its actions open fixed help
 * pages in ActivityWebActivity_, place a phone call, or hand control back to the host
 * ContentActivity_ to show feedback.
 */
package com.jalsatix.fresh.fragment;

import android.content.Intent;
import android.net.Uri;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.views.CustomNaviN;
import com.brisarel.views.CustomNaviN.Mode;
import com.jalsatix.fresh.activity.ActivityWebActivity_;
import com.jalsatix.fresh.activity.ContentActivity_;
import com.jalsatix.webapp.R;

public class HelpFragment extends BaseSherlockFragment {

  /**
   * Ends with a slash, so each help path is appended to it without a leading one.
   */
  private final String baseUrl = "http://app.example/";

  @Override
  protected void setupNavi(CustomNaviN naviManager) {
    naviManager.addCenterView(R.string.help_title_text, Mode.Title);
    naviManager.addLeftView(R.drawable.selector_customnavi_btn_press,
        R.drawable.selector_customnavi_back_press, R.string.customnavi_left_title, true,
        Mode.IcoButton);
    naviManager
        .setOnCustomNaviLeftItemClickListener(new HelpFragmentContentClickListener(this));
  }

  void openFreightHelp() {
    openWebPage(baseUrl + "storesClient/views/app/help-freight.html");
  }

  void openReGoodHelp() {
    openWebPage(baseUrl + "storesClient/views/app/help-reGood.html");
  }

  void openCouponHelp() {
    openWebPage(baseUrl + "storesClient/views/app/help-coupon.html");
  }

  void callService() {
    // ACTION_CALL dials at once instead of opening the dialer, which Android allows only with the
    // CALL_PHONE permission.
    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:4001234567")));
  }

  /**
   * Casts the host, so this fragment must live in a ContentActivity_ or the call throws
   * ClassCastException.
   */
  void goBackToContent() {
    ((ContentActivity_) getActivity()).showFeedback();
  }

  void openWebPage(String url) {
    ActivityWebActivity_.createIntentBuilder(getActivity()).url(url).start();
  }
}
