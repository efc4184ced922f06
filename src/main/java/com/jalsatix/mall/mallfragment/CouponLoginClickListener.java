/*
 * On an action-bar click, posts an event tagged GlobalCoupon on the default event bus, then sends
 * the UserInfoActivity_ host back one step.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.mall.mallactivity.UserInfoActivity_;

import org.simple.eventbus.EventBus;

class CouponLoginClickListener
  implements ActionClickListener
{
  final CouponFragment fragment;
  
  CouponLoginClickListener(CouponFragment paramCouponFragment)
  {
    fragment = paramCouponFragment;
  }
  
  /**
   * The cast throws ClassCastException if the host is not a UserInfoActivity_.
   */
  public void onClick(View paramView)
  {
    EventBus.getDefault().post("", "GlobalCoupon");
    ((UserInfoActivity_)fragment.getActivity()).goBack();
  }
}
