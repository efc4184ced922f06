/*
 * Fluent builder that puts an activity title and a serializable payload into the argument bundle,
 * then builds a HostActivityFragment_ carrying them.
 */
package com.jalsatix.fresh.fragment;

import java.io.Serializable;

import org.androidannotations.api.builder.FragmentBuilder;

public class HostActivityFragmentBuilder extends FragmentBuilder<HostActivityFragmentBuilder, HostActivityFragment>
{
  @Override
  public HostActivityFragment build()
  {
    HostActivityFragment_ localHostActivityFragment_ = new HostActivityFragment_();
    localHostActivityFragment_.setArguments(this.args);
    return localHostActivityFragment_;
  }

  /**
   * The fragment must read back the same "activityTitle" key; a later call overwrites an earlier
   * one.
   */
  public HostActivityFragmentBuilder withActivityTitle(String paramString)
  {
    this.args.putString("activityTitle", paramString);
    return this;
  }

  /**
   * Stored under "dataSerializable"; the payload must be fully serializable.
   */
  public HostActivityFragmentBuilder withDataSerializable(Serializable paramSerializable)
  {
    this.args.putSerializable("dataSerializable", paramSerializable);
    return this;
  }
}
