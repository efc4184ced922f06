/*
 * Forwards a click to the fragment's onSortClick, passing along the clicked view as the handler's
 * only input about its source.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class ClassifyNewClickListener2
  implements View.OnClickListener
{
  final ClassifyNewFragment_ fragment;
  
  ClassifyNewClickListener2(ClassifyNewFragment_ paramClassifyNewFragment_)
  {
    fragment = paramClassifyNewFragment_;
  }
  
  public void onClick(View paramView)
  {
    fragment.onSortClick(paramView);
  }
}
