/*
 * Turns home page entries into banner pages: one image view per entry, in list order, each loading
 * its image from the host prefix plus the entry's path.
 */
package com.jalsatix.fresh.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.brisarel.views.RecycleImageView;
import com.jalsatix.client.AppConfig;
import com.jalsatix.fresh.rpc.load.entity.ReHomePageQueryPo;

import java.util.ArrayList;
import java.util.List;

public class HostBannerView extends LinearLayout {

    BGABanner banner_view_fragment_host;

    public HostBannerView(Context context) {
        super(context);
    }

    public void bind(List<ReHomePageQueryPo> list) {
        List<View> views = new ArrayList<>();
        for (ReHomePageQueryPo image : list) {
            RecycleImageView recycleImageView = new RecycleImageView(getContext());
            recycleImageView.setImageUri(AppConfig.imageHost + image.getImageUrl());
            recycleImageView.loadImage();
            views.add(recycleImageView);
        }
        // An empty list passes an empty view list; new image views are built on every call rather
        // than reused.
        banner_view_fragment_host.setData(views);
    }
}
