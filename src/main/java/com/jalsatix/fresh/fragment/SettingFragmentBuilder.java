package com.jalsatix.fresh.fragment;

public class SettingFragmentBuilder
  extends org.androidannotations.api.a.c<SettingFragmentBuilder, SettingFragment>
{
  // Builds the generated fragment with the collected arguments
  public SettingFragment a()
  {
    // This instantiates the generated subclass, not the declared return type.
    SettingFragment_ localSettingFragment_ = new SettingFragment_();
    localSettingFragment_.setArguments(this.a);
    return localSettingFragment_;
  }
}
