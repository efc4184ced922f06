/*
 * Click handler that passes each click on its view to submitOrder of the generated
 * ShoppingCartFragment_ it was constructed with.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class ShoppingCartFragmentFourthClickListener
  implements View.OnClickListener
{
  final ShoppingCartFragment_ fragment;
  
  ShoppingCartFragmentFourthClickListener(ShoppingCartFragment_ paramShoppingCartFragment_)
  {
    this.fragment = paramShoppingCartFragment_;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.fragment.submitOrder();
  }
}
