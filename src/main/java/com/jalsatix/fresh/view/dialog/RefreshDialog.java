/*
 * Blocking dialog that shows a DialogRefreshView titled with the location title string.
 */
package com.jalsatix.fresh.view.dialog;

import android.app.Dialog;
import android.content.Context;

import com.jalsatix.fresh.view.DialogRefreshView;
import com.jalsatix.fresh.view.DialogRefreshView_;
import com.jalsatix.webapp.R;

public class RefreshDialog extends Dialog {

    private Context context;

    public RefreshDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    void init() {
        DialogRefreshView view = DialogRefreshView_.build(context);
        view.setTitle(R.string.tabhost_location_title_text);
        setContentView(view);
        // Neither outside taps nor the back key close it, so the code that shows it must call
        // dismiss itself.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
