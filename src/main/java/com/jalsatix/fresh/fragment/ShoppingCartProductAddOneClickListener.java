package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.CounterClickListener;
import com.jalsatix.fresh.db.entity.ShoppingCartProductsPo;
import com.jalsatix.fresh.view.ShoppingCartProductView;

/**
 * Counter click handler tied to one cart row. It holds that row's ShoppingCartProductView and its
 * ShoppingCartProductsPo record so that one click can update both.
 */
class ShoppingCartProductAddOneClickListener
  implements CounterClickListener
{
  final ShoppingCartFragment fragment;
  private final ShoppingCartProductView productView;
  private final ShoppingCartProductsPo product;
  
  ShoppingCartProductAddOneClickListener(ShoppingCartFragment paramShoppingCartFragment, ShoppingCartProductView paramShoppingCartProductView, ShoppingCartProductsPo paramShoppingCartProductsPo)
  {
    this.fragment = paramShoppingCartFragment;
    this.productView = paramShoppingCartProductView;
    this.product = paramShoppingCartProductsPo;
  }
  
  // Resets the product quantity to one
  @Override
  public void onClick(View paramView)
  {
    // The view shows the new count before updateCartProduct stores it. The result is 1 whatever
    // the previous quantity was, so 5 becomes 1.
    this.productView.setNums(1);
    this.fragment.updateCartProduct(this.product, 1);
  }
}
