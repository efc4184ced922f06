/*
 * Dialog button handler that calls c() on the dialog it was built with; showNetworkError attaches
 * it to the second button, labelled 取消.
 */
package com.jalsatix.mall.helper;

import com.flyco.b.b.a;
import com.flyco.b.d.f;

class CancelClickListener implements a {
    private final f dialog;

    CancelClickListener(f dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a() {
        dialog.c();
    }
}
