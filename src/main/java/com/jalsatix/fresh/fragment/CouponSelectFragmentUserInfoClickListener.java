/*
 * Confirm handler that starts UserInfoActivity_ for a result from the coupon selection fragment.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ConfirmClickListener;
import com.jalsatix.fresh.activity.UserInfoActivity_;

class CouponSelectFragmentUserInfoClickListener
  implements ConfirmClickListener
{
  final CouponSelectFragment fragment;

  CouponSelectFragmentUserInfoClickListener(CouponSelectFragment paramCouponSelectFragment)
  {
    this.fragment = paramCouponSelectFragment;
  }

  /**
   * Request code 16 identifies this launch when the result arrives, so result handling must test
   * for that value.
   */
  @Override
  public void onClick(View paramView)
  {
    UserInfoActivity_.intentBuilder(this.fragment).startForResult(16);
  }
}
