package com.jalsatix.fresh.fragment;

public class RegisterFragmentBuilder
  extends org.androidannotations.api.a.c<RegisterFragmentBuilder, RegisterFragment>
{
  // Builds the generated fragment with the collected arguments
  public RegisterFragment a()
  {
    // This instantiates the generated subclass, not the declared return type.
    RegisterFragment_ localRegisterFragment_ = new RegisterFragment_();
    localRegisterFragment_.setArguments(this.a);
    return localRegisterFragment_;
  }
}
