/*
 * Final share popup that can only be made through create; the parent constructor has already built
 * and sized the view.
 */
package com.jalsatix.fresh.view.dialog;

import android.content.Context;

public final class SimpleSharePopupWindow extends SharePopupWindow {

    private Context context7;

    private SimpleSharePopupWindow(Context context) {
        super(context);
        this.context7 = context;
        // Runs after the parent's view, size, focus and animation are in place.
        initialize();
    }

    public static SimpleSharePopupWindow create(Context context) {
        return new SimpleSharePopupWindow(context);
    }

    private void initialize() {

    }

}
