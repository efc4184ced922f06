/*
 * Switches to the main tab by calling goToMainTab on the host, which must be a
 * ShopCityTabActivity_ or the cast throws.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.jalsatix.mall.mallactivity.ShopCityTabActivity_;

class IndexCityClickListener
  implements View.OnClickListener
{
  final IndexFragment fragment;
  
  IndexCityClickListener(IndexFragment paramIndexFragment)
  {
    fragment = paramIndexFragment;
  }
  
  public void onClick(View paramView)
  {
    ((ShopCityTabActivity_)fragment.getActivity()).goToMainTab();
  }
}
