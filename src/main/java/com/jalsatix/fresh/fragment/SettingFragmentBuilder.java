package com.jalsatix.fresh.fragment;

public class SettingFragmentBuilder
  extends org.androidannotations.api.builder.FragmentBuilder<SettingFragmentBuilder, SettingFragment>
{
  // Builds the generated fragment with the collected arguments
  public SettingFragment build()
  {
    // This instantiates the generated subclass, not the declared return type.
    SettingFragment_ localSettingFragment_ = new SettingFragment_();
    localSettingFragment_.setArguments(this.args);
    return localSettingFragment_;
  }
}
