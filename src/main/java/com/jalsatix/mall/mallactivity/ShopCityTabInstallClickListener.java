/*
 * On confirm, creates a new ApkUpdater for the activity and calls download with the install URL
 * from the update info given at construction. Each click repeats both steps with a fresh
 * ApkUpdater.
 */
package com.jalsatix.mall.mallactivity;

import android.view.View;

import com.brisarel.util.ApkUpdater;
import com.brisarel.views.ConfirmClickListener;
import com.jalsatix.fresh.rpc.load.entity.ReAppInfoUpdatePo;

class ShopCityTabInstallClickListener implements ConfirmClickListener {
    final ShopCityTabActivity activity;
	private final ReAppInfoUpdatePo appInfo;

    ShopCityTabInstallClickListener(ShopCityTabActivity activity, ReAppInfoUpdatePo appInfo){
        this.activity = activity;
        this.appInfo=appInfo;
    }

    @Override
    public void onClick(View v) {
    	 ApkUpdater apkUpload = new ApkUpdater(activity);
         apkUpload.download(appInfo.getInstallUrl());
    }
}
