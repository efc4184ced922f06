/*
 * Builds a CouponSelectFragment_ with the arguments gathered by the inherited FragmentBuilder and
 * returns it as a CouponSelectFragment, so callers need not name the subclass.
 */
package com.jalsatix.fresh.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public class CouponSelectFragmentBuilder extends FragmentBuilder<CouponSelectFragmentBuilder, CouponSelectFragment>
{
  @Override
  public CouponSelectFragment build()
  {
    CouponSelectFragment_ localCouponSelectFragment_ = new CouponSelectFragment_();
    localCouponSelectFragment_.setArguments(this.args);
    return localCouponSelectFragment_;
  }
}
