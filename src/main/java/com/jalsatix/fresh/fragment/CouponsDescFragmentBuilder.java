/*
 * Creates a CouponsDescFragment_ carrying the builder's argument bundle; setArguments runs here,
 * before the fragment is added anywhere.
 */
package com.jalsatix.fresh.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public class CouponsDescFragmentBuilder extends FragmentBuilder<CouponsDescFragmentBuilder, CouponsDescFragment>
{
  @Override
  public CouponsDescFragment build()
  {
    CouponsDescFragment_ localCouponsDescFragment_ = new CouponsDescFragment_();
    localCouponsDescFragment_.setArguments(this.args);
    return localCouponsDescFragment_;
  }
}
