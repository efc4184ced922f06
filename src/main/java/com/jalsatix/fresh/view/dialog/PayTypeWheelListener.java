/*
 * Stores each pay type the wheel lands on in the dialog's selectedItem, which getSelectedItem then
 * returns instead of reading the wheel.
 */
package com.jalsatix.fresh.view.dialog;

import com.brisarel.views.WheelChangeListener;
import com.jalsatix.fresh.rpc.load.data.ReShoppingCartCheckPayItemPo;

class PayTypeWheelListener extends WheelChangeListener<ReShoppingCartCheckPayItemPo> {
  final PayTypePickerDialog dialog;

  PayTypeWheelListener(PayTypePickerDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onWheelChanged(int position, ReShoppingCartCheckPayItemPo item) {
    dialog.selectedItem = item;
  }
}
