/*
 * Opens search by calling openSearch on the host activity, which must be a ShopCityTabActivity_ or
 * the cast throws ClassCastException.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.brisarel.views.ClickHandler;
import com.jalsatix.mall.mallactivity.ShopCityTabActivity_;

class IndexCityTabClickListener
  implements ClickHandler
{
  final IndexFragment fragment;
  
  IndexCityTabClickListener(IndexFragment paramIndexFragment)
  {
    fragment = paramIndexFragment;
  }
  
  public void onClick(View paramView)
  {
    ((ShopCityTabActivity_)fragment.getActivity()).openSearch();
  }
}
