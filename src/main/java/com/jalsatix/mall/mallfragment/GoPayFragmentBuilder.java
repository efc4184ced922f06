package com.jalsatix.mall.mallfragment;

/**
 * Builds the fragment with its arguments; setOrderId stores the id under "OrderId".
 */
public class GoPayFragmentBuilder
  extends org.androidannotations.api.a.c<GoPayFragmentBuilder, GoPayFragment>
{
  public GoPayFragment a()
  {
    // Creates the generated subclass so its generated wiring runs.
    GoPayFragment_ localGoPayFragment_ = new GoPayFragment_();
    localGoPayFragment_.setArguments(a);
    return localGoPayFragment_;
  }
  
  public GoPayFragmentBuilder setOrderId(String paramString)
  {
    a.putString("OrderId", paramString);
    return this;
  }
}
