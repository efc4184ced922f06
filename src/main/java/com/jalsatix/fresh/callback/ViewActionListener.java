/*
 * Callback for an Android View being selected, or for a reset.
 */
package com.jalsatix.fresh.callback;

import android.view.View;

public interface ViewActionListener {

    void onViewSelected(View view);

    void onReset();

}
