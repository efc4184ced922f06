/*
 * Click handler that passes each click on its view to showClearCacheDialog of the generated
 * SettingFragment_ it holds.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class SettingFifthClickListener
  implements View.OnClickListener
{
  final SettingFragment_ fragment;
  
  SettingFifthClickListener(SettingFragment_ paramSettingFragment_)
  {
    this.fragment = paramSettingFragment_;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.fragment.showClearCacheDialog();
  }
}
