/*
 * Item click listener that passes the clicked list position to CouponNewFragment_.showCroutonAt.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;
import android.widget.AdapterView;

class CouponNewFragmentItemClickListener
  implements AdapterView.OnItemClickListener
{
  final CouponNewFragment_ fragment;

  CouponNewFragmentItemClickListener(CouponNewFragment_ paramCouponNewFragment_)
  {
    this.fragment = paramCouponNewFragment_;
  }

  /**
   * Only the position is forwarded; the row view, the adapter view and the row id are ignored.
   */
  @Override
  public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    this.fragment.showCroutonAt(paramInt);
  }
}
