/*
 * Forwards any click on the view it is set on to openCart of the detail fragment given at
 * construction; the view is ignored.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

/**
 * A click opens the cart on the fragment.
 */
class DetailInfoOpenCartClickListener
  implements View.OnClickListener
{
  final DetailInfoFragment_ fragment;
  
  DetailInfoOpenCartClickListener(DetailInfoFragment_ paramDetailInfoFragment_)
  {
    fragment = paramDetailInfoFragment_;
  }
  
  public void onClick(View paramView)
  {
    fragment.openCart();
  }
}
