/*
 * Click listener whose onClick does nothing, so a view carrying it takes clicks with no effect.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class CouponNewFragmentNoOpClickListener
  implements View.OnClickListener
{
  final CouponNewFragment fragment;

  CouponNewFragmentNoOpClickListener(CouponNewFragment paramCouponNewFragment)
  {
    this.fragment = paramCouponNewFragment;
  }

  @Override
  public void onClick(View paramView)
  {
  }
}
