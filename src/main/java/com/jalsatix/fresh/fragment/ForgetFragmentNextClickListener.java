/*
 * Click listener that calls ForgetFragment_.requestVcode on each click; every repeat click
 * triggers a new call.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class ForgetFragmentNextClickListener
  implements View.OnClickListener
{
  final ForgetFragment_ fragment;

  ForgetFragmentNextClickListener(ForgetFragment_ paramForgetFragment_)
  {
    this.fragment = paramForgetFragment_;
  }

  @Override
  public void onClick(View paramView)
  {
    this.fragment.requestVcode();
  }
}
