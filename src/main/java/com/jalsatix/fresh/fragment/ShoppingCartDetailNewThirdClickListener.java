/*
 * Click handler that passes each click on its view to submitOrder of the generated
 * ShoppingCartDetailNewFragment_ it was constructed with.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class ShoppingCartDetailNewThirdClickListener
  implements View.OnClickListener
{
  final ShoppingCartDetailNewFragment_ fragment;
  
  ShoppingCartDetailNewThirdClickListener(ShoppingCartDetailNewFragment_ paramShoppingCartDetailNewFragment_)
  {
    this.fragment = paramShoppingCartDetailNewFragment_;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.fragment.submitOrder();
  }
}
