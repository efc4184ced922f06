/*
 * Builds the pay fragment with an order id in its arguments; call setOrderId before build, which
 * returns a GoPayFragment_.
 */
package com.jalsatix.mall.mallfragment;

public class GoPayFragmentBuilder
  extends org.androidannotations.api.builder.FragmentBuilder<GoPayFragmentBuilder, GoPayFragment>
{
  public GoPayFragment build()
  {
    GoPayFragment_ localGoPayFragment_ = new GoPayFragment_();
    localGoPayFragment_.setArguments(args);
    return localGoPayFragment_;
  }
  
  public GoPayFragmentBuilder setOrderId(String paramString)
  {
    // Returns this so calls can be chained.
    args.putString("OrderId", paramString);
    return this;
  }
}
