package com.jalsatix.fresh.fragment;

/**
 * Posted work that runs the base showAddress of the generated fragment.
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
    ShoppingCartFragment_.callSuperShowAddress(this.fragment);
  }
}
