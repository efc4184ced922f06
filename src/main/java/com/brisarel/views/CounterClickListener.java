/*
 * Callback run by the dialog's negative button before dismissal.
 */
package com.brisarel.views;

import android.view.View;

public interface CounterClickListener {

    /**
     * 否定按钮点击事件
     */
    void onClick(View v);
}
