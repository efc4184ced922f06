/*
 * Creates an AboutFragment_ and attaches the argument bundle gathered by the inherited
 * FragmentBuilder, so the fragment can read it through getArguments.
 */
package com.jalsatix.fresh.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public class AboutFragmentBuilder extends FragmentBuilder<AboutFragmentBuilder, AboutFragment>
{
  @Override
  public AboutFragment build()
  {
    AboutFragment_ localAboutFragment_ = new AboutFragment_();
    localAboutFragment_.setArguments(this.args);
    return localAboutFragment_;
  }
}
