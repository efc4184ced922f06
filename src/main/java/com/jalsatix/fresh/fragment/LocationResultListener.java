package com.jalsatix.fresh.fragment;

import com.brisarel.util.CommonUtils;
import com.jalsatix.client.MyApplication;
import com.jalsatix.fresh.presenter.LocationCallback;

/**
 * Bridges location results into a store search, passing this fragment as the result callback.
 */
class LocationResultListener implements LocationCallback {
    final LocationFragment fragment;

    LocationResultListener(LocationFragment locationfragment) {
        fragment = locationfragment;
    }

    @Override
    public void onLocationReceived(double log, double lat) {
        // Coordinates are turned into decimal strings, longitude first, then latitude, for example
        // 121.47 and 31.23; the order must match what load expects.
        fragment.searchService.loadStoreId((new StringBuilder()).append(log).toString(), (new StringBuilder()).append(lat).toString(), "location", fragment);
    }

    @Override
    public void onLocationUnavailable() {
        // Failure only shows a toast; no search runs and nothing else changes.
        CommonUtils.showToast(MyApplication.getInstance(), "抱歉，无法获取当前定位信息");
    }
}
