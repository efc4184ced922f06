package com.jalsatix.fresh.view;

import android.view.View;

import java.util.List;

/**
 * Links banner clicks to the header; items must be the same list the banner shows, so positions
 * match.
 */
class HostListHeaderBannerListener
    implements com.flyco.banner.widget.Banner.base.f
{

    final HostListHeaderView host;
    private final List items;

    HostListHeaderBannerListener(HostListHeaderView host, List list)
    {
        this.host = host;
        items = list;
    }

    // Wraps the clicked banner item in a throwaway view tag so the header's click handler can be reused.
    @Override
    public void a(int position)
    {
        View view = new View(host.getContext());
        // An index out of range throws here.
        view.setTag(items.get(position));
        host.onItemClick(view);
    }
}
