/*
 * Final form of the non-cancelable refresh dialog, which can only be made through the create
 * factory.
 */
package com.jalsatix.fresh.view.dialog;

import android.content.Context;

public final class SimpleRefreshDialog extends RefreshDialog {

    private Context context;

    private SimpleRefreshDialog(Context context) {
        super(context);
        this.context = context;
        // Runs after the parent has built the view and disabled cancelling.
        initialize();
    }

    public static SimpleRefreshDialog create(Context context) {
        return new SimpleRefreshDialog(context);
    }

    private void initialize() {

    }

}
