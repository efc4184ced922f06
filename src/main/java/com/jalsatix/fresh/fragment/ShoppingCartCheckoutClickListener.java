package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.fresh.activity.ShoppingCartActivity_;

/**
 * Closes the cart through the host activity, which must be a ShoppingCartActivity_, passing false
 * to closeCart.
 */
class ShoppingCartCheckoutClickListener
  implements ActionClickListener
{
  final ShoppingCartFragment fragment;
  
  ShoppingCartCheckoutClickListener(ShoppingCartFragment paramShoppingCartFragment)
  {
    this.fragment = paramShoppingCartFragment;
  }
  
  @Override
  public void onClick(View paramView)
  {
    ((ShoppingCartActivity_)this.fragment.getActivity()).closeCart(false);
  }
}
