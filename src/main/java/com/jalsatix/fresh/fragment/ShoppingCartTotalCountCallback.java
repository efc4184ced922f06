/*
 * Text callback that shows the chosen text in the fragment's takeTimeView and records the current
 * size of its timeSlots list in lastTimeSlotCount. Clearing does nothing.
 */
package com.jalsatix.fresh.fragment;

import com.jalsatix.fresh.callback.OptionalTextListener;

class ShoppingCartTotalCountCallback
  implements OptionalTextListener
{
  final ShoppingCartFragment fragment;
  
  ShoppingCartTotalCountCallback(ShoppingCartFragment paramShoppingCartFragment)
  {
    this.fragment = paramShoppingCartFragment;
  }
  
  @Override
  public void onClear()
  {
  }
  
  @Override
  public void onTextSet(String paramString)
  {
    this.fragment.takeTimeView.setText(paramString);
    this.fragment.lastTimeSlotCount = this.fragment.timeSlots.size();
  }
}
