package com.jalsatix.fresh.fragment;

import com.jalsatix.fresh.callback.ValueCallback;
import com.jalsatix.fresh.db.entity.ShoppingCartProductsPo;
import com.jalsatix.fresh.view.ShoppingCartProductView;

/**
 * Value callback for one cart row that turns add, remove and update events into quantity changes
 * through the fragment's updateCartProduct. Each event casts its argument to
 * ShoppingCartProductsPo, so any other type throws ClassCastException.
 */
class ShoppingCartProductCallback
  implements ValueCallback
{
  final ShoppingCartFragment fragment;
  private final ShoppingCartProductView productView;
  
  ShoppingCartProductCallback(ShoppingCartFragment paramShoppingCartFragment, ShoppingCartProductView paramShoppingCartProductView)
  {
    this.fragment = paramShoppingCartFragment;
    this.productView = paramShoppingCartProductView;
  }
  
  // Asks before deleting when the quantity would drop to zero
  public void decrease(ShoppingCartProductsPo paramShoppingCartProductsPo)
  {
    // A quantity of 1 gives 0 and goes to confirmDeleteProduct with this row's view; a quantity of
    // 3 gives 2 and is stored directly.
    if (-1 + paramShoppingCartProductsPo.getProductQuantity() <= 0)
    {
      this.fragment.confirmDeleteProduct(this.productView, paramShoppingCartProductsPo);
      return;
    }
    this.fragment.updateCartProduct(paramShoppingCartProductsPo, -1 + paramShoppingCartProductsPo.getProductQuantity());
  }
  
  public void increase(ShoppingCartProductsPo paramShoppingCartProductsPo)
  {
    // No upper bound is checked here, so 3 becomes 4.
    this.fragment.updateCartProduct(paramShoppingCartProductsPo, 1 + paramShoppingCartProductsPo.getProductQuantity());
  }
  
  public void removeProduct(ShoppingCartProductsPo paramShoppingCartProductsPo)
  {
    // The row's view leaves productListLayout before its quantity is set to 0.
    this.fragment.productListLayout.removeView(this.productView);
    this.fragment.updateCartProduct(paramShoppingCartProductsPo, 0);
  }
  
  @Override
  public void onAdded(Object paramObject)
  {
    increase((ShoppingCartProductsPo)paramObject);
  }
  
  @Override
  public void onRemoved(Object paramObject)
  {
    decrease((ShoppingCartProductsPo)paramObject);
  }
  
  @Override
  public void onUpdated(Object paramObject)
  {
    // An update event removes the row rather than changing its count.
    removeProduct((ShoppingCartProductsPo)paramObject);
  }
}
