/*
 * Opens the system Settings screen from the given activity; HttpHelper passes one to the offline
 * prompt.
 */
package com.jalsatix.mall.loader;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.jalsatix.mall.callback.SettingsAction;

class SettingsOpener implements SettingsAction {

    private final Activity activity;

    SettingsOpener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void openSettings() {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        activity.startActivity(intent);
    }
}
