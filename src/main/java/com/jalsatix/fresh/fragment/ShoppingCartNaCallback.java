/*
 * Text callback for a ShoppingCartNaFragment. It shows the chosen text in takeTimeText, copies the
 * stock model's day index into takeStyleIndex and copies its time index into takeTimeIndex;
 * clearing does nothing.
 */
package com.jalsatix.fresh.fragment;

import com.jalsatix.fresh.callback.OptionalTextListener;

class ShoppingCartNaCallback
  implements OptionalTextListener
{
  final ShoppingCartNaFragment fragment;
  
  ShoppingCartNaCallback(ShoppingCartNaFragment paramShoppingCartNaFragment)
  {
    this.fragment = paramShoppingCartNaFragment;
  }
  
  @Override
  public void onClear()
  {
  }
  
  @Override
  public void onTextSet(String paramString)
  {
    this.fragment.takeTimeText.setText(paramString);
    this.fragment.takeStyleIndex = this.fragment.stockModel.getDayIndex();
    this.fragment.takeTimeIndex = this.fragment.stockModel.getTimeIndex();
  }
}
