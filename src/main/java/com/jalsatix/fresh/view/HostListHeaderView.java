package com.jalsatix.fresh.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.jalsatix.fresh.callback.ViewActionListener;
import com.jalsatix.fresh.rpc.load.entity.ReHomePageQueryPo;

import java.util.List;

/**
 * Home list header. Entries come grouped by parent position: 1 fills the banner, 2 the function
 * row and 3 the floor row. A tapped entry goes, as the clicked view's tag, to the hosting
 * activity, which must be a ViewActionListener.
 */
public class HostListHeaderView extends LinearLayout {

    SimpleImageBanner sib_host_list_header_banner;

    LinearLayout ll_host_list_header_function;

    LinearLayout ll_host_list_header_floor;

    public HostListHeaderView(Context context) {
        super(context);
    }

    /**
     * A null or empty group leaves the header as it is.
     */
    public void bind(List<ReHomePageQueryPo> items) {
        if (items == null || items.size() == 0) {
            return;
        }
        // Only the first entry's position is checked; the whole group is taken to share it.
        if (items.get(0).getParentPosition() == 1) {
            // The banner listener gets the same list it shows, so a tapped page maps to its entry.
            sib_host_list_header_banner.setOnItemClickL(new HostListHeaderBannerListener(this, items));
            sib_host_list_header_banner.setSource(items).startScroll();
        } else {
            loadItems(items);
        }
    }

    /**
     * Replaces the row of the group's position with one image per entry, sharing the row width.
     */
    void loadItems(List<ReHomePageQueryPo> items) {
        // Every position other than 2 lands on the floor row.
        LinearLayout row = items.get(0).getParentPosition() == 2 ? ll_host_list_header_function
                : ll_host_list_header_floor;
        // Old entries are cleared first, so binding the same row again does not stack images.
        row.removeAllViews();
        for (ReHomePageQueryPo item : items) {
            BannerView view = BannerView_.build(getContext());
            view.bind(item);
            view.setTag(item);
            view.setOnClickListener(new HostListHeaderClickListener(this));
            // Width 0 with weight 1 splits the row evenly: four entries take a quarter each.
            row.addView(view, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * The context must be a ViewActionListener, otherwise the cast throws ClassCastException.
     */
    void onItemClick(View view) {
        ((ViewActionListener) getContext()).onViewSelected(view);
    }
}
