/*
 * Click handler that passes each click on its view to showLogoutDialog of the generated
 * SettingFragment_ it holds.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class SettingSecondClickListener
  implements View.OnClickListener
{
  final SettingFragment_ fragment;
  
  SettingSecondClickListener(SettingFragment_ paramSettingFragment_)
  {
    this.fragment = paramSettingFragment_;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.fragment.showLogoutDialog();
  }
}
