/*
 * Wraps one badge button so callers can set or hide a numeric badge and attach its click listener.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.software.shell.fab.ActionBadgeButton;

public class FloatButtonView extends LinearLayout {

    /**
     * Null until the subclass inflates the layout and looks the button up, so every method here
     * needs an inflated view.
     */
    ActionBadgeButton bt_float;

    public FloatButtonView(Context context) {
        super(context);
    }

    public void dissmissBudge() {
        bt_float.hiddenBadge();
    }

    public void setBudge(int text) {
        // The int becomes its decimal text, e.g. 7 shows "7".
        bt_float.showTextBadge(text + "");
    }

    public void setOnActionButtonClick(View.OnClickListener onClickListener) {
        bt_float.setOnClickListener(onClickListener);
    }
}
