/*
 * Forwards any click on the view it is set on to checkCouponPassword of the fragment given at
 * construction; the clicked view is ignored.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

/**
 * A click runs the fragment's coupon password check.
 */
class CouponPasswordCheckClickListener
  implements View.OnClickListener
{
  final CouponFragment_ fragment;
  
  CouponPasswordCheckClickListener(CouponFragment_ paramCouponFragment_)
  {
    fragment = paramCouponFragment_;
  }
  
  public void onClick(View paramView)
  {
    fragment.checkCouponPassword();
  }
}
