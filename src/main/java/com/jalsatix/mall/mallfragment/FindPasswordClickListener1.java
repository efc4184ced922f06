/*
 * Forwards a click to the fragment's onButtonClick, passing along the clicked view as the
 * handler's only input about its source.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class FindPasswordClickListener1
  implements View.OnClickListener
{
  final FindPasswordFragment_ fragment;
  
  FindPasswordClickListener1(FindPasswordFragment_ paramFindPasswordFragment_)
  {
    fragment = paramFindPasswordFragment_;
  }
  
  public void onClick(View paramView)
  {
    fragment.onButtonClick(paramView);
  }
}
