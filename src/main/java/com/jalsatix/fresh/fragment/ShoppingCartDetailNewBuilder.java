/*
 * AndroidAnnotations fragment builder for ShoppingCartDetailNewFragment. withData stores a
 * Serializable in the argument bundle, and build hands that bundle to a new generated
 * ShoppingCartDetailNewFragment_.
 */
package com.jalsatix.fresh.fragment;

import java.io.Serializable;

public class ShoppingCartDetailNewBuilder
  extends org.androidannotations.api.builder.FragmentBuilder<ShoppingCartDetailNewBuilder, ShoppingCartDetailNewFragment>
{
  /**
   * Stored under the key data, replacing any earlier value; returns this so the call can be
   * chained before build.
   */
  public ShoppingCartDetailNewBuilder withData(Serializable paramSerializable)
  {
    this.args.putSerializable("data", paramSerializable);
    return this;
  }
  
  // Builds the generated fragment with the collected arguments
  public ShoppingCartDetailNewFragment build()
  {
    ShoppingCartDetailNewFragment_ localShoppingCartDetailNewFragment_ = new ShoppingCartDetailNewFragment_();
    localShoppingCartDetailNewFragment_.setArguments(this.args);
    return localShoppingCartDetailNewFragment_;
  }
}
