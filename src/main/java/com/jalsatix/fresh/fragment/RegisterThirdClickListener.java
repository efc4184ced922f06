/*
 * Click handler that passes each click on its view to onRegisterClick of the generated
 * RegisterFragment_ it holds.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class RegisterThirdClickListener
  implements View.OnClickListener
{
  final RegisterFragment_ fragment;
  
  RegisterThirdClickListener(RegisterFragment_ paramRegisterFragment_)
  {
    this.fragment = paramRegisterFragment_;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.fragment.onRegisterClick();
  }
}
