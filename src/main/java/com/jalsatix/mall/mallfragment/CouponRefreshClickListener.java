package com.jalsatix.mall.mallfragment;

import android.view.View;

/**
 * Despite its name, a click runs the fragment's coupon password check.
 */
class CouponRefreshClickListener
  implements View.OnClickListener
{
  final CouponFragment_ fragment;
  
  CouponRefreshClickListener(CouponFragment_ paramCouponFragment_)
  {
    fragment = paramCouponFragment_;
  }
  
  public void onClick(View paramView)
  {
    fragment.checkCouponPassword();
  }
}
