/*
 * Head function entry showing an image from the host prefix plus the item's path, with the item's
 * name as its label.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.cache.a.m;
import com.android.volley.ui.NetworkImageViewPlus;
import com.jalsatix.client.AppConfig;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.rpc.load.entity.ReHomePageQueryPo;

public class HostHeadFunctionView extends LinearLayout {

    NetworkImageViewPlus rimg_host_head_function;

    TextView tv_host_head_function;

    public HostHeadFunctionView(Context context) {
        super(context);
    }

    public void bind(ReHomePageQueryPo item) {
        // Both values are set on every call with no check on the path; the fields are null unless
        // the view was inflated first.
        rimg_host_head_function.setImageUrl(AppConfig.imageHost + item.getImageUrl(), new m(MyApplication.getInstance().getRequestQueue()));
        tv_host_head_function.setText(item.getName());
    }

}
