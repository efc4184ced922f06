/*
 * Keeps a TimePickerDialog in step with its day wheel: on each change it records the chosen day's
 * text and reloads the time wheel with that day's times.
 */
package com.jalsatix.fresh.view.dialog;

import com.brisarel.views.WheelChangeListener;
import com.jalsatix.fresh.entity.TimePo;

class DayWheelListener extends WheelChangeListener<TimePo> {
  final TimePickerDialog dialog;

  DayWheelListener(TimePickerDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onWheelChanged(int position, TimePo time) {
    dialog.selectedDay = time.toString();
    // The list index is the wheel position minus one, so position 1 loads times.get(0)'s time
    // list; times must already have been set by setDataWithSelection.
    dialog.view.setData(dialog.times.get(position - 1).getTimeList());
  }
}
