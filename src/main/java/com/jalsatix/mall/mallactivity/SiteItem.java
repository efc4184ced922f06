/*
 * Holds one site entry for SelectedSiteActivity: a fixed id, plus a name, sort order and state
 * flag that callers may change. toString returns the name, so adapters that display items by
 * toString show it.
 */
package com.jalsatix.mall.mallactivity;

public class SiteItem {
    public final int siteId;
    public String siteName;
    public int sortOrder;
    public int stateFlag;
    final SelectedSiteActivity activity;

    public SiteItem(SelectedSiteActivity activity, int id, String name) {
        this.activity = activity;
        siteId = id;
        siteName = name;
    }

    @Override
    public String toString() {
        return siteName;
    }
}
