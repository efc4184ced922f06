package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ConfirmClickListener;
import com.jalsatix.fresh.db.entity.ShoppingCartProductsPo;
import com.jalsatix.fresh.view.ShoppingCartProductView;

/**
 * Confirm handler bound to one cart row's view and its ShoppingCartProductsPo record. Confirming
 * drops that row with the same two steps as removeProduct in ShoppingCartProductCallback.
 */
class ShoppingCartProductRemoveClickListener
  implements ConfirmClickListener
{
  final ShoppingCartFragment fragment;
  /**
   * This view must be a child of the fragment's productListLayout for the removal to take the row
   * off screen.
   */
  private final ShoppingCartProductView productView;
  private final ShoppingCartProductsPo product;
  
  ShoppingCartProductRemoveClickListener(ShoppingCartFragment paramShoppingCartFragment, ShoppingCartProductView paramShoppingCartProductView, ShoppingCartProductsPo paramShoppingCartProductsPo)
  {
    this.fragment = paramShoppingCartFragment;
    this.productView = paramShoppingCartProductView;
    this.product = paramShoppingCartProductsPo;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // The view is removed first and then the zero quantity is applied through updateCartProduct.
    this.fragment.productListLayout.removeView(this.productView);
    this.fragment.updateCartProduct(this.product, 0);
  }
}
