/*
 * Action click handler on the home fragment that opens location suggestions through the hosting
 * MainTabActivity_.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.fresh.activity.MainTabActivity_;

class HostFragmentContentClickListener
  implements ActionClickListener
{
  final HostFragment fragment;

  HostFragmentContentClickListener(HostFragment paramHostFragment)
  {
    this.fragment = paramHostFragment;
  }

  /**
   * Requires a MainTabActivity_ host; otherwise the cast throws.
   */
  @Override
  public void onClick(View paramView)
  {
    ((MainTabActivity_)this.fragment.getActivity()).openLocationSuggest();
  }
}
