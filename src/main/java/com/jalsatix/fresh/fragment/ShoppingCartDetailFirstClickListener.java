/*
 * Click handler that passes each click on its view to submitOrder of the generated
 * ShoppingCartDetailFragment_ it was constructed with.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class ShoppingCartDetailFirstClickListener
  implements View.OnClickListener
{
  final ShoppingCartDetailFragment_ fragment;
  
  ShoppingCartDetailFirstClickListener(ShoppingCartDetailFragment_ paramShoppingCartDetailFragment_)
  {
    this.fragment = paramShoppingCartDetailFragment_;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.fragment.submitOrder();
  }
}
