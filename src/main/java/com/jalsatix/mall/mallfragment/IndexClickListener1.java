/*
 * Forwards a click to the fragment's onTabClicked, passing the clicked view so it can identify the
 * tab.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class IndexClickListener1
  implements View.OnClickListener
{
  final IndexFragment_ fragment;
  
  IndexClickListener1(IndexFragment_ paramIndexFragment_)
  {
    fragment = paramIndexFragment_;
  }
  
  public void onClick(View paramView)
  {
    fragment.onTabClicked(paramView);
  }
}
