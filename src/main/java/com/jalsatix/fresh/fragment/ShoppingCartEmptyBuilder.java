/*
 * AndroidAnnotations fragment builder whose build returns a new generated
 * ShoppingCartEmptyFragment_ carrying the arguments the builder collected. It adds no setters of
 * its own.
 */
package com.jalsatix.fresh.fragment;

public class ShoppingCartEmptyBuilder
  extends org.androidannotations.api.builder.FragmentBuilder<ShoppingCartEmptyBuilder, ShoppingCartEmptyFragment>
{
  // Builds the generated fragment with the collected arguments
  public ShoppingCartEmptyFragment build()
  {
    ShoppingCartEmptyFragment_ localShoppingCartEmptyFragment_ = new ShoppingCartEmptyFragment_();
    localShoppingCartEmptyFragment_.setArguments(this.args);
    return localShoppingCartEmptyFragment_;
  }
}
