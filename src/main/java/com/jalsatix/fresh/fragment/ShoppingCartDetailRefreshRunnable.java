package com.jalsatix.fresh.fragment;

/**
 * Posted work that calls the generated fragment's access$2600 when it runs.
 */
class ShoppingCartDetailRefreshRunnable
  implements Runnable
{
  final ShoppingCartDetailFragment_ fragment;
  
  ShoppingCartDetailRefreshRunnable(ShoppingCartDetailFragment_ paramShoppingCartDetailFragment_)
  {
    this.fragment = paramShoppingCartDetailFragment_;
  }
  
  @Override
  public void run()
  {
    ShoppingCartDetailFragment_.access$2600(this.fragment);
  }
}
