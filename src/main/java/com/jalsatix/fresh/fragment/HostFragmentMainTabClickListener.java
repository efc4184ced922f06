/*
 * Center navigation click handler that calls goToShopCity on the hosting MainTabActivity_.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.OnCustomNaviCenterItemClickListener;
import com.jalsatix.fresh.activity.MainTabActivity_;

class HostFragmentMainTabClickListener
  implements OnCustomNaviCenterItemClickListener
{
  final HostFragment fragment;

  HostFragmentMainTabClickListener(HostFragment paramHostFragment)
  {
    this.fragment = paramHostFragment;
  }

  /**
   * Works only while the fragment is hosted by a MainTabActivity_; the cast throws otherwise.
   */
  @Override
  public void onClick(View paramView)
  {
    ((MainTabActivity_)this.fragment.getActivity()).goToShopCity();
  }
}
