package com.jalsatix.fresh.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Content of the refresh dialog: a progress indicator with a title; the title field is bound by
 * DialogRefreshView_.
 */
public class DialogRefreshView extends LinearLayout {

    TextView tv_view_dialog_refresh_title;

    public DialogRefreshView(Context context) {
        super(context);
    }

    /**
     * resId must name a string resource; the title field is null until DialogRefreshView_ inflates
     * the layout.
     */
    public void setTitle(int resId) {
        tv_view_dialog_refresh_title.setText(resId);
    }
}
