/*
 * Click handler that passes each click on its view to goToClassify of the generated
 * ShoppingCartEmptyFragment_ it was constructed with.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class ShoppingCartEmptyClickListener
  implements View.OnClickListener
{
  final ShoppingCartEmptyFragment_ fragment;
  
  ShoppingCartEmptyClickListener(ShoppingCartEmptyFragment_ paramShoppingCartEmptyFragment_)
  {
    this.fragment = paramShoppingCartEmptyFragment_;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.fragment.goToClassify();
  }
}
