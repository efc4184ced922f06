/*
 * Handles an action-bar click on the address form by sending the host activity back one step
 * through goBack.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.mall.mallactivity.UserInfoActivity;

class AddAddressLoginClickListener
  implements ActionClickListener
{
  final AddAddressFragment fragment;
  
  AddAddressLoginClickListener(AddAddressFragment paramAddAddressFragment)
  {
    fragment = paramAddAddressFragment;
  }
  
  /**
   * The cast throws ClassCastException if the host activity is not a UserInfoActivity.
   */
  public void onClick(View paramView)
  {
    ((UserInfoActivity)fragment.getActivity()).goBack();
  }
}
