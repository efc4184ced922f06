/*
 * Wraps the caller's OptionalTextListener for PayTypePickerDialog so that either button closes the
 * dialog first.
 */
package com.jalsatix.fresh.view.dialog;

import com.jalsatix.fresh.callback.OptionalTextListener;

class PayTypeCallback implements OptionalTextListener {
  final PayTypePickerDialog dialog;
  private final OptionalTextListener callback;

  PayTypeCallback(PayTypePickerDialog dialog, OptionalTextListener callback) {
    this.dialog = dialog;
    this.callback = callback;
  }

  @Override
  public void onClear() {
    // Clearing only dismisses the dialog; the wrapped callback is not told.
    dialog.dismiss();
  }

  @Override
  public void onTextSet(String text) {
    dialog.dismiss();
    // Text is forwarded only after dismiss has been called on the dialog.
    callback.onTextSet(text);
  }
}
