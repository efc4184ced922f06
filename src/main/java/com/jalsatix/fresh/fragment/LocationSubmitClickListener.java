/*
 * Submit handler for the location screen that calls goBack on the host, which must be a
 * ContentActivity_, only when the shared static ImageDisplayOptions.lastSearchedStore is set.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.util.CommonUtils;
import com.brisarel.views.ActionClickListener;
import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.activity.ContentActivity_;

class LocationSubmitClickListener implements ActionClickListener {
    final LocationFragment fragment;

    LocationSubmitClickListener(LocationFragment locationfragment) {
        fragment = locationfragment;
    }

    @Override
    public void onClick(View view) {
        // While that store is null, a toast is shown instead and the screen stays open.
        if (ImageDisplayOptions.lastSearchedStore == null) {
        	CommonUtils.showToast(MyApplication.getInstance(), "请输入定位位置");
        } else {
            ((ContentActivity_)fragment.getActivity()).goBack();
        }
    }
}
