/*
 * Final day-and-time picker that can only be made through create; the parent constructor builds
 * the view and attaches both wheel listeners.
 */
package com.jalsatix.fresh.view.dialog;

import android.content.Context;

public final class SimpleTimePickerDialog extends TimePickerDialog {

    private Context context;

    private SimpleTimePickerDialog(Context context) {
        super(context);
        this.context = context;
        ensureWheelListeners();
    }

    public static SimpleTimePickerDialog create(Context context) {
        return new SimpleTimePickerDialog(context);
    }

    /**
     * Private, so it does not override the parent's listener setup for either wheel.
     */
    private void ensureWheelListeners() {

    }

}
