/*
 * Action click handler that asks the hosting MainTabActivity_ to open its location suggestion
 * screen.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.fresh.activity.MainTabActivity_;

class ClassifyNewFragmentMainTabClickListener
  implements ActionClickListener
{
  final ClassifyNewFragment fragment;

  ClassifyNewFragmentMainTabClickListener(ClassifyNewFragment paramClassifyNewFragment)
  {
    this.fragment = paramClassifyNewFragment;
  }

  /**
   * Works only while the fragment sits in a MainTabActivity_; another host makes the cast throw
   * ClassCastException.
   */
  @Override
  public void onClick(View paramView)
  {
    ((MainTabActivity_)this.fragment.getActivity()).openLocationSuggest();
  }
}
