package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.fresh.activity.ShoppingCartActivity_;

/**
 * Goes back one page through the host activity, which must be a ShoppingCartActivity_.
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
    ((ShoppingCartActivity_)this.fragment.getActivity()).goBack();
  }
}
