/*
 * Opens the system settings screen from the network-error dialog, reaching the activity through
 * the owning listener's fragment.
 */
package com.jalsatix.mall.mallfragment;

import android.content.Intent;

import com.jalsatix.mall.callback.SettingsAction;

class IndexNetworkSettingsCallback
  implements SettingsAction
{
  final IndexNetworkClickListener owner;
  
  IndexNetworkSettingsCallback(IndexNetworkClickListener paramIndexNetworkClickListener)
  {
    owner = paramIndexNetworkClickListener;
  }
  
  public void openSettings()
  {
    // This action string is the value of Settings.ACTION_SETTINGS.
    Intent localIntent = new Intent("android.settings.SETTINGS");
    owner.fragment.getActivity().startActivity(localIntent);
  }
}
