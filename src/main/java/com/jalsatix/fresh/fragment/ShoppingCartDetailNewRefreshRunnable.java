package com.jalsatix.fresh.fragment;

/**
 * Posted work that runs the base hideLoading of the generated fragment.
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
    ShoppingCartDetailNewFragment_.callSuperHideLoading(this.fragment);
  }
}
