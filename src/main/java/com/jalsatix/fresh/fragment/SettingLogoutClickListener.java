/*
 * Confirm handler that logs the user out. It blanks the stored token, user name, password and name
 * preferences, stores false for the bind flag, drops the in-memory current user, posts the change
 * and closes the host activity.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.util.CommonUtils;
import com.brisarel.views.ConfirmClickListener;
import com.jalsatix.client.AppConfig;
import com.jalsatix.webapp.R;

import org.simple.eventbus.EventBus;

class SettingLogoutClickListener
  implements ConfirmClickListener
{
  final SettingFragment fragment;
  
  SettingLogoutClickListener(SettingFragment paramSettingFragment)
  {
    this.fragment = paramSettingFragment;
  }
  
  @Override
  public void onClick(View paramView)
  {
    CommonUtils.putStringPref(this.fragment.getActivity(), this.fragment.getString(R.string.ARG_USERINFO_TOKEN), "");
    CommonUtils.putStringPref(this.fragment.getActivity(), this.fragment.getString(R.string.ARG_USERINFO_USERNAME), "");
    CommonUtils.putStringPref(this.fragment.getActivity(), this.fragment.getString(R.string.ARG_USERINFO_PASSWORD), "");
    CommonUtils.putStringPref(this.fragment.getActivity(), this.fragment.getString(R.string.ARG_USERINFO_NAME), "");
    CommonUtils.putBooleanPref(this.fragment.getActivity(), this.fragment.getString(R.string.ARG_ISBIND), false);
    AppConfig.currentUser = null;
    // The event is posted with the tag loginOut only after all preferences and
    // AppConfig.currentUser are cleared, so subscribers to that tag see the logged-out state.
    EventBus.getDefault().post("", "loginOut");
    this.fragment.getActivity().finish();
  }
}
