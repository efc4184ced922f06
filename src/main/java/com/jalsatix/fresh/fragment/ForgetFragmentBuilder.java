/*
 * Builds a ForgetFragment_ with the builder's argument bundle attached and returns it as a
 * ForgetFragment.
 */
package com.jalsatix.fresh.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public class ForgetFragmentBuilder extends FragmentBuilder<ForgetFragmentBuilder, ForgetFragment>
{
  @Override
  public ForgetFragment build()
  {
    ForgetFragment_ localForgetFragment_ = new ForgetFragment_();
    localForgetFragment_.setArguments(this.args);
    return localForgetFragment_;
  }
}
