/*
 * Secondary click handler that opens product search through the hosting MainTabActivity_.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ClickHandler;
import com.jalsatix.fresh.activity.MainTabActivity_;

class ClassifyNewFragmentMainTabSecondaryClickListener
  implements ClickHandler
{
  final ClassifyNewFragment fragment;

  ClassifyNewFragmentMainTabSecondaryClickListener(ClassifyNewFragment paramClassifyNewFragment)
  {
    this.fragment = paramClassifyNewFragment;
  }

  /**
   * The cast ties this handler to a MainTabActivity_ host; with any other activity the click
   * throws.
   */
  @Override
  public void onClick(View paramView)
  {
    ((MainTabActivity_)this.fragment.getActivity()).openProductSearch();
  }
}
