/*
 * Secondary click handler that shows the coupon description through the hosting ContentActivity_.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ClickHandler;
import com.jalsatix.fresh.activity.ContentActivity_;

class CouponNewFragmentContentSecondaryClickListener
  implements ClickHandler
{
  final CouponNewFragment fragment;

  CouponNewFragmentContentSecondaryClickListener(CouponNewFragment paramCouponNewFragment)
  {
    this.fragment = paramCouponNewFragment;
  }

  /**
   * Depends on the fragment's activity being a ContentActivity_; any other host makes the cast
   * fail.
   */
  @Override
  public void onClick(View paramView)
  {
    ((ContentActivity_)this.fragment.getActivity()).showCouponDesc();
  }
}
