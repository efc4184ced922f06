/*
 * Click handler that passes each click on its view to onScoreClick of the generated
 * SettingFragment_ it holds.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class SettingSixthClickListener
  implements View.OnClickListener
{
  final SettingFragment_ fragment;
  
  SettingSixthClickListener(SettingFragment_ paramSettingFragment_)
  {
    this.fragment = paramSettingFragment_;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.fragment.onScoreClick();
  }
}
