/*
 * Confirm handler that launches UserInfoActivity_ from the coupon fragment and expects a result
 * back.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ConfirmClickListener;
import com.jalsatix.fresh.activity.UserInfoActivity_;

class CouponFragmentUserInfoClickListener
  implements ConfirmClickListener
{
  final CouponFragment fragment;

  CouponFragmentUserInfoClickListener(CouponFragment paramCouponFragment)
  {
    this.fragment = paramCouponFragment;
  }

  /**
   * Request code 16 comes back with the result, so the fragment's result handling must check for
   * 16.
   */
  @Override
  public void onClick(View paramView)
  {
    UserInfoActivity_.intentBuilder(this.fragment).startForResult(16);
  }
}
