/*
 * Section header that shows a title text, or hides the whole header when the text is null or
 * empty.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HostActivitySelectionView extends LinearLayout {

    LinearLayout ll_selection;

    TextView tv_lv_item_host_activity_title;

    public HostActivitySelectionView(Context context) {
        super(context);
    }

    public void bind(String item) {
        if (TextUtils.isEmpty(item)) {
            ll_selection.setVisibility(View.GONE);
        } else {
            // Made visible again here because an earlier empty bind may have hidden it.
            ll_selection.setVisibility(View.VISIBLE);
            tv_lv_item_host_activity_title.setText(item);
        }
    }
}
