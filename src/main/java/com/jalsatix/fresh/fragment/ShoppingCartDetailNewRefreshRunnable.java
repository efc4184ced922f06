package com.jalsatix.fresh.fragment;

/**
 * Posted work that calls the generated fragment's access$2600 when it runs.
 */
class ShoppingCartDetailNewRefreshRunnable
  implements Runnable
{
  final ShoppingCartDetailNewFragment_ fragment;
  
  ShoppingCartDetailNewRefreshRunnable(ShoppingCartDetailNewFragment_ paramShoppingCartDetailNewFragment_)
  {
    this.fragment = paramShoppingCartDetailNewFragment_;
  }
  
  @Override
  public void run()
  {
    ShoppingCartDetailNewFragment_.access$2600(this.fragment);
  }
}
