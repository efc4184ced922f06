/*
 * Wraps the caller's OptionalTextListener for ProvincePickerDialog: each button first dismisses
 * the picker, then forwards to the wrapped callback.
 */
package com.jalsatix.fresh.view.dialog;

import com.jalsatix.fresh.callback.OptionalTextListener;

class ProvincePickerCallback implements OptionalTextListener {
  final ProvincePickerDialog picker;
  private final OptionalTextListener callback;

  ProvincePickerCallback(ProvincePickerDialog picker, OptionalTextListener callback) {
    this.picker = picker;
    this.callback = callback;
  }

  @Override
  public void onClear() {
    picker.dismiss();
    // Unlike the pay, take and time callbacks, clearing is passed on as well.
    callback.onClear();
  }

  @Override
  public void onTextSet(String text) {
    picker.dismiss();
    callback.onTextSet(text);
  }
}
