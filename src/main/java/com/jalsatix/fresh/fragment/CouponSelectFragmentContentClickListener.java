/*
 * Action click handler that goes back from coupon selection by calling goBack on the hosting
 * ContentActivity_.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.fresh.activity.ContentActivity_;

class CouponSelectFragmentContentClickListener
  implements ActionClickListener
{
  final CouponSelectFragment fragment;

  CouponSelectFragmentContentClickListener(CouponSelectFragment paramCouponSelectFragment)
  {
    this.fragment = paramCouponSelectFragment;
  }

  /**
   * The cast makes ContentActivity_ the only host this listener supports.
   */
  @Override
  public void onClick(View paramView)
  {
    ((ContentActivity_)this.fragment.getActivity()).goBack();
  }
}
