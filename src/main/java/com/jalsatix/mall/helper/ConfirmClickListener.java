/*
 * Handler for the first button of CommonUtil.showNetworkError: it asks the SettingsAction to open
 * settings and then dismisses the dialog.
 */
package com.jalsatix.mall.helper;

import com.flyco.b.b.a;
import com.flyco.b.d.f;
import com.jalsatix.mall.callback.SettingsAction;

class  ConfirmClickListener implements a {
    private final SettingsAction lisitener;
    private final f dialog;

    ConfirmClickListener(SettingsAction lisitener, f dialog) {
        this.lisitener = lisitener;
        this.dialog = dialog;
    }

    @Override
    public void a() {
        // Settings are requested before the dialog is dismissed; if the listener is null, this
        // throws and the dialog stays open.
        lisitener.openSettings();
        dialog.dismiss();
    }
}
