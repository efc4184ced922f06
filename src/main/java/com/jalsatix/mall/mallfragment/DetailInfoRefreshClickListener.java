package com.jalsatix.mall.mallfragment;

import android.view.View;

/**
 * Despite its name, a click here opens the cart on the fragment.
 */
class DetailInfoRefreshClickListener
  implements View.OnClickListener
{
  final DetailInfoFragment_ fragment;
  
  DetailInfoRefreshClickListener(DetailInfoFragment_ paramDetailInfoFragment_)
  {
    fragment = paramDetailInfoFragment_;
  }
  
  public void onClick(View paramView)
  {
    fragment.openCart();
  }
}
