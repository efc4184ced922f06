/*
 * Checkbox listener that passes the new checked state straight to setRegisterEnabled, so checking
 * passes true and unchecking passes false.
 */
package com.jalsatix.fresh.fragment;

import android.widget.CompoundButton;

class ForgetFragmentCheckedChangeListener
  implements CompoundButton.OnCheckedChangeListener
{
  final ForgetFragment_ fragment;

  ForgetFragmentCheckedChangeListener(ForgetFragment_ paramForgetFragment_)
  {
    this.fragment = paramForgetFragment_;
  }

  @Override
  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    this.fragment.setRegisterEnabled(paramBoolean);
  }
}
