package com.jalsatix.fresh.fragment;

public class ShoppingCartEmptyBuilder
  extends org.androidannotations.api.a.c<ShoppingCartEmptyBuilder, ShoppingCartEmptyFragment>
{
  // Builds the generated fragment with the collected arguments
  public ShoppingCartEmptyFragment a()
  {
    // This instantiates the generated subclass, not the declared return type.
    ShoppingCartEmptyFragment_ localShoppingCartEmptyFragment_ = new ShoppingCartEmptyFragment_();
    localShoppingCartEmptyFragment_.setArguments(this.a);
    return localShoppingCartEmptyFragment_;
  }
}
