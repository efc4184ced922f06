/*
 * Action handler for a RegisterFragment that goes back one page through its host activity. The
 * host must be a UserInfoActivity_, or the cast throws.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.fresh.activity.UserInfoActivity_;

class RegisterUserInfoClickListener
  implements ActionClickListener
{
  final RegisterFragment fragment;
  
  RegisterUserInfoClickListener(RegisterFragment paramRegisterFragment)
  {
    this.fragment = paramRegisterFragment;
  }
  
  @Override
  public void onClick(View paramView)
  {
    ((UserInfoActivity_)this.fragment.getActivity()).goBack();
  }
}
