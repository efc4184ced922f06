/*
 * Click handler that passes each click on its view to onAgreementClick of the generated
 * RegisterFragment_ it holds.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class RegisterSecondClickListener
  implements View.OnClickListener
{
  final RegisterFragment_ fragment;
  
  RegisterSecondClickListener(RegisterFragment_ paramRegisterFragment_)
  {
    this.fragment = paramRegisterFragment_;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.fragment.onAgreementClick();
  }
}
