/*
 * Text callback for a ShoppingCartFragment that writes the chosen text into payTypeView and
 * nothing else. Clearing the selection leaves the view unchanged.
 */
package com.jalsatix.fresh.fragment;

import com.jalsatix.fresh.callback.OptionalTextListener;

class ShoppingCartTitleCallback
  implements OptionalTextListener
{
  final ShoppingCartFragment fragment;
  
  ShoppingCartTitleCallback(ShoppingCartFragment paramShoppingCartFragment)
  {
    this.fragment = paramShoppingCartFragment;
  }
  
  @Override
  public void onClear()
  {
  }
  
  @Override
  public void onTextSet(String paramString)
  {
    this.fragment.payTypeView.setText(paramString);
  }
}
