/*
 * Click handler that passes each click on its view to onAddressButtonClick of the generated
 * ShoppingCartFragment_ it was constructed with.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class ShoppingCartFragmentSecondClickListener
  implements View.OnClickListener
{
  final ShoppingCartFragment_ fragment;
  
  ShoppingCartFragmentSecondClickListener(ShoppingCartFragment_ paramShoppingCartFragment_)
  {
    this.fragment = paramShoppingCartFragment_;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.fragment.onAddressButtonClick();
  }
}
