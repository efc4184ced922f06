/*
 * Home page list row showing one image whose URL is the image host prefix plus the item's relative
 * image path.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.android.volley.cache.a.m;
import com.android.volley.ui.NetworkImageViewPlus;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.rpc.load.entity.ReHomePageQueryPo;

public class HostAdapterView extends LinearLayout {

    NetworkImageViewPlus rimg_lv_item_host_head;

    public HostAdapterView(Context context) {
        super(context);
    }

    public void bind(ReHomePageQueryPo item) {
        // Paths without a slash set nothing, so the image view keeps whatever it showed before;
        // getImageUrl must not be null.
        if (item.getImageUrl().contains("/")) {
            rimg_lv_item_host_head.setImageUrl(AppConfig.imageHost + item.getImageUrl(), new m(MyApplication.getInstance().getRequestQueue()));
        }
    }
}
