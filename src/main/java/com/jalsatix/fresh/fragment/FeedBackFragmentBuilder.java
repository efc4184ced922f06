/*
 * Builds a FeedBackFragment_ and attaches the builder's collected arguments, returning it typed as
 * FeedBackFragment.
 */
package com.jalsatix.fresh.fragment;

import org.androidannotations.api.builder.FragmentBuilder;

public class FeedBackFragmentBuilder extends FragmentBuilder<FeedBackFragmentBuilder, FeedBackFragment>
{
  @Override
  public FeedBackFragment build()
  {
    FeedBackFragment_ localFeedBackFragment_ = new FeedBackFragment_();
    localFeedBackFragment_.setArguments(this.args);
    return localFeedBackFragment_;
  }
}
