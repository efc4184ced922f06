/*
 * Stores each time string the time wheel lands on in the dialog's selectedTime, which
 * getSelectedTime uses as a fallback.
 */
package com.jalsatix.fresh.view.dialog;

import com.brisarel.views.WheelChangeListener;

class TimeWheelListener extends WheelChangeListener<String> {
  final TimePickerDialog dialog;

  TimeWheelListener(TimePickerDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onWheelChanged(int position, String time) {
    dialog.selectedTime = time;
  }
}
