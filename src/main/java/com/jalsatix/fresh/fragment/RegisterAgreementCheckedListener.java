/*
 * Checked-change handler that copies a compound button's state onto the register button: checking
 * it calls setRegisterButtonEnabled(true), and unchecking it calls
 * setRegisterButtonEnabled(false).
 */
package com.jalsatix.fresh.fragment;

import android.widget.CompoundButton;

class RegisterAgreementCheckedListener
  implements CompoundButton.OnCheckedChangeListener
{
  final RegisterFragment_ fragment;
  
  RegisterAgreementCheckedListener(RegisterFragment_ paramRegisterFragment_)
  {
    this.fragment = paramRegisterFragment_;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    this.fragment.setRegisterButtonEnabled(paramBoolean);
  }
}
