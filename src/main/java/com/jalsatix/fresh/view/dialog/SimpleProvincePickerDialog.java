/*
 * Final province picker that can only be made through create, reusing the parent's view setup
 * unchanged.
 */
package com.jalsatix.fresh.view.dialog;

import android.content.Context;

public final class SimpleProvincePickerDialog extends ProvincePickerDialog {

    private Context context;

    private SimpleProvincePickerDialog(Context context) {
        super(context);
        this.context = context;
        // Runs after the parent has built the view and set it as content.
        initialize();
    }

    public static SimpleProvincePickerDialog create(Context context) {
        return new SimpleProvincePickerDialog(context);
    }

    private void initialize() {

    }

}
