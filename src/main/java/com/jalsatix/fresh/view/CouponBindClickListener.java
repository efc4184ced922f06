/*
 * Click listener that forwards every click to btn_coupons_bind on the CouponsHeadView_ it was
 * built with.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class CouponBindClickListener implements View.OnClickListener {
  final CouponsHeadView_ view;

  CouponBindClickListener(CouponsHeadView_ view) {
    this.view = view;
  }

  @Override
  public void onClick(View view_) {
    view.btn_coupons_bind();
  }
}
