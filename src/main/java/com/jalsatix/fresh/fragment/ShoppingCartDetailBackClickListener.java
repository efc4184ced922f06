/*
 * Action handler for a ShoppingCartDetailFragment that goes back one page through its host
 * activity. The host must be a ShoppingCartActivity_, or the cast throws ClassCastException.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.fresh.activity.ShoppingCartActivity_;

class ShoppingCartDetailBackClickListener
  implements ActionClickListener
{
  final ShoppingCartDetailFragment fragment;
  
  ShoppingCartDetailBackClickListener(ShoppingCartDetailFragment paramShoppingCartDetailFragment)
  {
    this.fragment = paramShoppingCartDetailFragment;
  }
  
  @Override
  public void onClick(View paramView)
  {
    ((ShoppingCartActivity_)this.fragment.getActivity()).goBack();
  }
}
