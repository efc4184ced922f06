/*
 * Receives location results for the main tab. When no position is available the city picker opens.
 * When coordinates arrive, the location presenter looks up a store id for them.
 */
package com.jalsatix.fresh.activity;

import com.jalsatix.fresh.presenter.LocationCallback;

class MainTabLocationListener implements LocationCallback {
    final MainTabActivity activity;

    MainTabLocationListener(MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationUnavailable() {
        // 定位不可用,需要用户手动选择城市
        activity.openLocationPicker();
    }

    @Override
    public void onLocationReceived(double lat, double lng) {
        // 获取城市信息,根据经纬度
        activity.locationPresenter.loadStoreId(lat + "", lng + "", "maintab",
                activity);
    }
}
