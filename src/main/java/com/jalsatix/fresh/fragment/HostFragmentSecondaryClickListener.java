package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ClickHandler;
import com.jalsatix.fresh.activity.MainTabActivity_;

/**
 * Opens product search and requires a MainTabActivity_ host.
 */
class HostFragmentSecondaryClickListener
  implements ClickHandler
{
  final HostFragment fragment;

  HostFragmentSecondaryClickListener(HostFragment paramHostFragment)
  {
    this.fragment = paramHostFragment;
  }

  @Override
  public void onClick(View paramView)
  {
    ((MainTabActivity_)this.fragment.getActivity()).openProductSearch();
  }
}
