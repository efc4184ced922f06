/*
 * Click listener that calls ForgetFragment_.register each time the view is clicked, without checks
 * of its own.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class ForgetFragmentConfirmClickListener
  implements View.OnClickListener
{
  final ForgetFragment_ fragment;

  ForgetFragmentConfirmClickListener(ForgetFragment_ paramForgetFragment_)
  {
    this.fragment = paramForgetFragment_;
  }

  @Override
  public void onClick(View paramView)
  {
    this.fragment.register();
  }
}
