/*
 * Action handler for a ShoppingCartDetailNewFragment that goes back one page by calling goBack on
 * the host activity. The host must be a ShoppingCartActivity_ for the cast to succeed.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.fresh.activity.ShoppingCartActivity_;

class ShoppingCartDetailNewBackClickListener
  implements ActionClickListener
{
  final ShoppingCartDetailNewFragment fragment;
  
  ShoppingCartDetailNewBackClickListener(ShoppingCartDetailNewFragment paramShoppingCartDetailNewFragment)
  {
    this.fragment = paramShoppingCartDetailNewFragment;
  }
  
  @Override
  public void onClick(View paramView)
  {
    ((ShoppingCartActivity_)this.fragment.getActivity()).goBack();
  }
}
