/*
 * Item click listener that forwards the tapped list position to
 * CouponSelectFragment_.selectCoupon.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;
import android.widget.AdapterView;

class CouponSelectFragmentItemClickListener
  implements AdapterView.OnItemClickListener
{
  final CouponSelectFragment_ fragment;

  CouponSelectFragmentItemClickListener(CouponSelectFragment_ paramCouponSelectFragment_)
  {
    this.fragment = paramCouponSelectFragment_;
  }

  /**
   * Only the adapter position is passed on; the clicked view and row id are not used.
   */
  @Override
  public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    this.fragment.selectCoupon(paramInt);
  }
}
