/*
 * Action handler for a ShoppingCartEmptyFragment that closes the whole host activity with finish
 * rather than going back one page.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;

class ShoppingCartEmptyBackClickListener
  implements ActionClickListener
{
  final ShoppingCartEmptyFragment fragment;
  
  ShoppingCartEmptyBackClickListener(ShoppingCartEmptyFragment paramShoppingCartEmptyFragment)
  {
    this.fragment = paramShoppingCartEmptyFragment;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.fragment.getActivity().finish();
  }
}
