/*
 * Final delivery-type picker that can only be made through create; the parent constructor builds
 * the view and attaches the wheel listener.
 */
package com.jalsatix.fresh.view.dialog;

import android.content.Context;

public final class SimpleTakeTypePickerDialog extends TakeTypePickerDialog {

    private Context context;

    private SimpleTakeTypePickerDialog(Context context) {
        super(context);
        this.context = context;
        ensureWheelListener();
    }

    public static SimpleTakeTypePickerDialog create(Context context) {
        return new SimpleTakeTypePickerDialog(context);
    }

    /**
     * Private, so it does not override the parent's listener setup, which has already run by this
     * point.
     */
    private void ensureWheelListener() {

    }

}
