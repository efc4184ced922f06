package com.jalsatix.fresh.fragment;

/**
 * Posted work that calls access$2600 on the generated fragment.
 */
class ShoppingCartFragmentRefreshRunnable
  implements Runnable
{
  final ShoppingCartFragment_ fragment;
  
  ShoppingCartFragmentRefreshRunnable(ShoppingCartFragment_ paramShoppingCartFragment_)
  {
    this.fragment = paramShoppingCartFragment_;
  }
  
  @Override
  public void run()
  {
    ShoppingCartFragment_.access$2600(this.fragment);
  }
}
