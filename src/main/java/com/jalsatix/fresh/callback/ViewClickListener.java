/*
 * Callback for a click and a long-click on an Android View item.
 */
package com.jalsatix.fresh.callback;

import android.view.View;

public interface ViewClickListener {

    void onItemClick(View view);

    void onItemLongClick(View view);

}
