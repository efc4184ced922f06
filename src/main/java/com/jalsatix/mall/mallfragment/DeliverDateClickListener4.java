/*
 * Forwards a click to the fragment's onDateClick, passing along the clicked view as the handler's
 * only input about its source.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class DeliverDateClickListener4
  implements View.OnClickListener
{
  final DeliverDateFragment_ fragment;
  
  DeliverDateClickListener4(DeliverDateFragment_ paramDeliverDateFragment_)
  {
    fragment = paramDeliverDateFragment_;
  }
  
  public void onClick(View paramView)
  {
    fragment.onDateClick(paramView);
  }
}
