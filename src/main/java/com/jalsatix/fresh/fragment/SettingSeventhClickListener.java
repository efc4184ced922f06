/*
 * Click handler that passes each click on its view to openQuestionPage of the generated
 * SettingFragment_ it holds.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class SettingSeventhClickListener
  implements View.OnClickListener
{
  final SettingFragment_ fragment;
  
  SettingSeventhClickListener(SettingFragment_ paramSettingFragment_)
  {
    this.fragment = paramSettingFragment_;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.fragment.openQuestionPage();
  }
}
