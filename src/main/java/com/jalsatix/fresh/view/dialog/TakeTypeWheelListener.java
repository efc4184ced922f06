/*
 * Stores each delivery item the wheel lands on in the dialog's selectedItem, which getSelectedItem
 * then returns instead of reading the wheel.
 */
package com.jalsatix.fresh.view.dialog;

import com.brisarel.views.WheelChangeListener;
import com.jalsatix.fresh.rpc.load.data.ReShoppingCartCheckDeliveryItemPo;

class TakeTypeWheelListener extends WheelChangeListener<ReShoppingCartCheckDeliveryItemPo> {
  final TakeTypePickerDialog dialog;

  TakeTypeWheelListener(TakeTypePickerDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onWheelChanged(int position, ReShoppingCartCheckDeliveryItemPo item) {
    dialog.selectedItem = item;
  }
}
