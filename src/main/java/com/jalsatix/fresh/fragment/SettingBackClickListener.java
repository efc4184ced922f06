/*
 * Action handler for a SettingFragment that goes back one page by calling goBack on the host
 * activity. The host must be a ContentActivity_ for the cast to succeed.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.fresh.activity.ContentActivity_;

class SettingBackClickListener
  implements ActionClickListener
{
  final SettingFragment fragment;
  
  SettingBackClickListener(SettingFragment paramSettingFragment)
  {
    this.fragment = paramSettingFragment;
  }
  
  @Override
  public void onClick(View paramView)
  {
    ((ContentActivity_)this.fragment.getActivity()).goBack();
  }
}
