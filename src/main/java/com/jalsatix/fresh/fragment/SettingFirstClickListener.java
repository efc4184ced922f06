/*
 * Click handler that passes each click on its view to onAboutClick of the generated
 * SettingFragment_ it holds.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class SettingFirstClickListener
  implements View.OnClickListener
{
  final SettingFragment_ fragment;
  
  SettingFirstClickListener(SettingFragment_ paramSettingFragment_)
  {
    this.fragment = paramSettingFragment_;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.fragment.onAboutClick();
  }
}
