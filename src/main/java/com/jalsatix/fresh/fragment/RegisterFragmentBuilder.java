/*
 * AndroidAnnotations fragment builder whose build returns a new RegisterFragment_, the generated
 * subclass, carrying the arguments the builder collected.
 */
package com.jalsatix.fresh.fragment;

public class RegisterFragmentBuilder
  extends org.androidannotations.api.builder.FragmentBuilder<RegisterFragmentBuilder, RegisterFragment>
{
  // Builds the generated fragment with the collected arguments
  public RegisterFragment build()
  {
    RegisterFragment_ localRegisterFragment_ = new RegisterFragment_();
    localRegisterFragment_.setArguments(this.args);
    return localRegisterFragment_;
  }
}
