/*
 * Confirm handler for a ShoppingCartFragment that starts UserInfoActivity_ from the fragment with
 * request code 32, so the result returns to that fragment.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ConfirmClickListener;
import com.jalsatix.fresh.activity.UserInfoActivity_;

class ShoppingCartUserInfoClickListener
  implements ConfirmClickListener
{
  final ShoppingCartFragment fragment;
  
  ShoppingCartUserInfoClickListener(ShoppingCartFragment paramShoppingCartFragment)
  {
    this.fragment = paramShoppingCartFragment;
  }
  
  @Override
  public void onClick(View paramView)
  {
    UserInfoActivity_.intentBuilder(this.fragment).startForResult(32);
  }
}
