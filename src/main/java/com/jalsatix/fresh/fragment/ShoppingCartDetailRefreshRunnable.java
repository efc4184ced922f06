package com.jalsatix.fresh.fragment;

/**
 * Posted work that runs the base dismissProgress of the generated fragment.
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
    ShoppingCartDetailFragment_.callSuperDismissProgress(this.fragment);
  }
}
