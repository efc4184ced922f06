/*
 * Builds a HelpFragment_ with the builder's collected arguments and returns it as a HelpFragment.
 */
package com.jalsatix.fresh.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public class HelpFragmentBuilder extends FragmentBuilder<HelpFragmentBuilder, HelpFragment>
{
  @Override
  public HelpFragment build()
  {
    HelpFragment_ localHelpFragment_ = new HelpFragment_();
    localHelpFragment_.setArguments(this.args);
    return localHelpFragment_;
  }
}
