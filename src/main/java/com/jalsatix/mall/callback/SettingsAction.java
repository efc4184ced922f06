/*
 * A one-method callback; SettingsOpener implements it to open the system Settings screen.
 */
package com.jalsatix.mall.callback;

public interface SettingsAction {
    public void openSettings();
}
