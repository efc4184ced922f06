/*
 * Click listener that forwards every click to btn_coupon_close on its CouponsDetailCroutonView_,
 * ignoring which view was clicked.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class CouponCloseClickListener implements View.OnClickListener {
  final CouponsDetailCroutonView_ view;

  CouponCloseClickListener(CouponsDetailCroutonView_ view) {
    this.view = view;
  }

  @Override
  public void onClick(View view_) {
    view.btn_coupon_close();
  }
}
