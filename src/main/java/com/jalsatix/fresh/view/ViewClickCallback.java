/*
 * Callback that receives the view that was clicked.
 */
package com.jalsatix.fresh.view;

import android.view.View;

public interface ViewClickCallback {

    public void onViewClick(View v);
}
