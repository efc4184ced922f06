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
    public void onLocationReceived(double lat, double lng) {
        // Coordinates are turned into decimal strings, latitude first, then longitude, for example
        // 31.23 and 121.47; the order must match what load expects.
        fragment.searchService.loadStoreId((new StringBuilder()).append(lat).toString(), (new StringBuilder()).append(lng).toString(), "location", fragment);
    }

    @Override
    public void onLocationUnavailable() {
        // Failure only shows a toast; no search runs and nothing else changes.
        CommonUtils.showToast(MyApplication.getInstance(), "抱歉，无法获取当前定位信息");
    }
}
