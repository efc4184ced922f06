/*
 * Confirm-button listener for the app update prompt. It holds the update record passed at
 * construction. On click it creates an ApkUpdater bound to the main tab activity and starts
 * downloading from that record's install URL.
 */
package com.jalsatix.fresh.activity;

import android.view.View;

import com.brisarel.util.ApkUpdater;
import com.brisarel.views.ConfirmClickListener;
import com.jalsatix.fresh.rpc.load.entity.ReAppInfoUpdatePo;

class MainTabUpdateClickListener implements ConfirmClickListener {
    final MainTabActivity activity;
    private final ReAppInfoUpdatePo updatePo;

    MainTabUpdateClickListener(MainTabActivity activity, ReAppInfoUpdatePo updatePo) {
        this.activity = activity;
        this.updatePo = updatePo;
    }

    @Override
    public void onClick(View paramView) {
        // 执行下载操作
        new ApkUpdater(activity).download(updatePo.getInstallUrl());
    }
}
