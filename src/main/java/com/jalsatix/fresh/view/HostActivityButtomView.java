/*
 * Bottom image of a host activity section: hides the image when the item has no bottom image URL,
 * and otherwise shows it and loads it from that URL.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.android.volley.cache.a.m;
import com.android.volley.ui.NetworkImageViewPlus;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.rpc.load.entity.ReActivityTypePicCodePo;

public class HostActivityButtomView extends LinearLayout {

    NetworkImageViewPlus rimg_lv_item_host_head;

    public HostActivityButtomView(Context context) {
        super(context);

    }

    public void bind(ReActivityTypePicCodePo item) {
        // Null and empty URLs both hide the image; item itself must not be null.
        if (TextUtils.isEmpty(item.getImageBottom())) {
            rimg_lv_item_host_head.setVisibility(View.GONE);
        } else {
            rimg_lv_item_host_head.setVisibility(View.VISIBLE);
            rimg_lv_item_host_head.setImageUrl(item.getImageBottom(), new m(MyApplication.getInstance().getRequestQueue()));
        }
    }
}
