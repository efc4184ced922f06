/*
 * Creates a CouponNewFragment_ and attaches the builder's collected arguments before returning it
 * typed as CouponNewFragment.
 */
package com.jalsatix.fresh.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public class CouponNewFragmentBuilder extends FragmentBuilder<CouponNewFragmentBuilder, CouponNewFragment>
{
  @Override
  public CouponNewFragment build()
  {
    CouponNewFragment_ localCouponNewFragment_ = new CouponNewFragment_();
    localCouponNewFragment_.setArguments(this.args);
    return localCouponNewFragment_;
  }
}
