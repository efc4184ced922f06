/*
 * Text callback for the delivery picker of a ShoppingCartFragment. It shows the chosen text,
 * decides whether the selected address applies, and recomputes the totals.
 */
package com.jalsatix.fresh.fragment;

import com.jalsatix.fresh.callback.OptionalTextListener;

class ShoppingCartDeliveryCallback
  implements OptionalTextListener
{
  final ShoppingCartFragment fragment;
  
  ShoppingCartDeliveryCallback(ShoppingCartFragment paramShoppingCartFragment)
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
    this.fragment.deliveryTypeView.setText(paramString);
    // Only the key DELIVERY_HOME sets useSelectedAddress; any other key clears it. refreshTotals
    // then receives that same flag.
    if (this.fragment.deliveryPicker.getSelectedItem().getKeyValue().equals("DELIVERY_HOME")) {
      this.fragment.useSelectedAddress = true;
    } else {
      this.fragment.useSelectedAddress = false;
    }
    this.fragment.refreshTotals(this.fragment.useSelectedAddress);
  }
}
