/*
 * Click handler that calls the feedback fragment's submit on every click and makes no checks of
 * its own.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ClickHandler;

class FeedBackFragmentSubmitClickListener
  implements ClickHandler
{
  final FeedBackFragment fragment;

  FeedBackFragmentSubmitClickListener(FeedBackFragment paramFeedBackFragment)
  {
    this.fragment = paramFeedBackFragment;
  }

  @Override
  public void onClick(View paramView)
  {
    this.fragment.submit();
  }
}
