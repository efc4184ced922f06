package com.jalsatix.mall.mallfragment;

import android.view.View;

/**
 * Forwards clicks to the fragment's left-click handler with the clicked view.
 */
class DetailInfoClickListener1
  implements View.OnClickListener
{
  final DetailInfoFragment_ fragment;
  
  DetailInfoClickListener1(DetailInfoFragment_ paramDetailInfoFragment_)
  {
    fragment = paramDetailInfoFragment_;
  }
  
  public void onClick(View paramView)
  {
    fragment.onLeftClick(paramView);
  }
}
