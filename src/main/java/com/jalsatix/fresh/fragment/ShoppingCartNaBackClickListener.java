/*
 * Click handler bound to a ShoppingCartNaFragment. Its onClick has an empty body, so a click on it
 * has no effect.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ClickHandler;

class ShoppingCartNaBackClickListener
  implements ClickHandler
{
  final ShoppingCartNaFragment fragment;
  
  ShoppingCartNaBackClickListener(ShoppingCartNaFragment paramShoppingCartNaFragment)
  {
    this.fragment = paramShoppingCartNaFragment;
  }
  
  @Override
  public void onClick(View paramView) {}
}
