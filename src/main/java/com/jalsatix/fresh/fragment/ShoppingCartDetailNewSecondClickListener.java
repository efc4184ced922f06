/*
 * Click handler that passes each click on its view to openCouponSelect of the generated
 * ShoppingCartDetailNewFragment_ it was constructed with.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class ShoppingCartDetailNewSecondClickListener
  implements View.OnClickListener
{
  final ShoppingCartDetailNewFragment_ fragment;
  
  ShoppingCartDetailNewSecondClickListener(ShoppingCartDetailNewFragment_ paramShoppingCartDetailNewFragment_)
  {
    this.fragment = paramShoppingCartDetailNewFragment_;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.fragment.openCouponSelect();
  }
}
