/*
 * Callback run by the dialog's confirm button before dismissal.
 */
package com.brisarel.views;

import android.view.View;

public interface ConfirmClickListener {

    /**
     * 点击确认事件
     */
    void onClick(View v);
}
