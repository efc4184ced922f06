/*
 * Click handler that passes each click on its view to onGagClick of the generated SettingFragment_
 * it holds.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class SettingFourthClickListener
  implements View.OnClickListener
{
  final SettingFragment_ fragment;
  
  SettingFourthClickListener(SettingFragment_ paramSettingFragment_)
  {
    this.fragment = paramSettingFragment_;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.fragment.onGagClick();
  }
}
