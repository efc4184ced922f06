/*
 * Final pay-type picker that can only be made through create; the parent constructor builds the
 * view and attaches the wheel listener.
 */
package com.jalsatix.fresh.view.dialog;

import android.content.Context;

public final class SimplePayTypePickerDialog extends PayTypePickerDialog {

    private Context context;

    private SimplePayTypePickerDialog(Context context) {
        super(context);
        this.context = context;
        ensureWheelListener();
    }

    public static SimplePayTypePickerDialog create(Context context) {
        return new SimplePayTypePickerDialog(context);
    }

    /**
     * Private, so it does not override the parent's listener setup, which has already run by this
     * point.
     */
    private void ensureWheelListener() {

    }

}
