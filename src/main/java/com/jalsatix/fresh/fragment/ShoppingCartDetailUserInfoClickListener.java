/*
 * Confirm handler for a ShoppingCartDetailFragment that starts UserInfoActivity_ from the host
 * activity with a plain start, so no result comes back to the fragment.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ConfirmClickListener;
import com.jalsatix.fresh.activity.UserInfoActivity_;

class ShoppingCartDetailUserInfoClickListener
  implements ConfirmClickListener
{
  final ShoppingCartDetailFragment fragment;
  
  ShoppingCartDetailUserInfoClickListener(ShoppingCartDetailFragment paramShoppingCartDetailFragment)
  {
    this.fragment = paramShoppingCartDetailFragment;
  }
  
  @Override
  public void onClick(View paramView)
  {
    UserInfoActivity_.intentBuilder(this.fragment.getActivity()).start();
  }
}
