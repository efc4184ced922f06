/*
 * Forwards a click to the fragment's handleSortClick, passing along the clicked view as the
 * handler's only input about its source.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class ClassfyDetailClickListener2
  implements View.OnClickListener
{
  final ClassfyDetailFragment_ fragment;
  
  ClassfyDetailClickListener2(ClassfyDetailFragment_ paramClassfyDetailFragment_)
  {
    fragment = paramClassfyDetailFragment_;
  }
  
  public void onClick(View paramView)
  {
    fragment.handleSortClick(paramView);
  }
}
