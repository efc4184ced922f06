/*
 * Popup window holding a SharePopView, spanning the full width at content height with a popup
 * animation style. Share button clicks go to a ShareCallback that is handed to the view.
 */
package com.jalsatix.fresh.view.dialog;

import android.content.Context;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.jalsatix.fresh.view.SharePopView;
import com.jalsatix.fresh.view.SharePopView_;
import com.jalsatix.fresh.view.ShareCallback;
import com.jalsatix.webapp.R;

public class SharePopupWindow extends PopupWindow {
    SharePopView view;
    Context context;

    public SharePopupWindow(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    void initView() {
        view = SharePopView_.build(context);
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup takes key input while it is open.
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
    }

    public void setButtonClickListener(
            final ShareCallback callback) {
        // The callback goes straight to the view with no wrapper, so nothing here dismisses the
        // popup on click.
        view.setOnButtonClick(callback);
    }
}
