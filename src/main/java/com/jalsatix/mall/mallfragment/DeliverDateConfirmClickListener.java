/*
 * Handles the action-bar click on the delivery-date screen by calling goBack on the fragment's
 * activity field rather than on getActivity().
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;

class DeliverDateConfirmClickListener
  implements ActionClickListener
{
  final DeliverDateFragment fragment;
  
  DeliverDateConfirmClickListener(DeliverDateFragment paramDeliverDateFragment)
  {
    fragment = paramDeliverDateFragment;
  }
  
  public void onClick(View paramView)
  {
    fragment.activity.goBack();
  }
}
