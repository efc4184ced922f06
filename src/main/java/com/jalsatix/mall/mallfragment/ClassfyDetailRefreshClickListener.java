/*
 * Opens the cart by calling the fragment's openCart on any click, whatever view was pressed.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class ClassfyDetailRefreshClickListener
  implements View.OnClickListener
{
  final ClassfyDetailFragment_ fragment;
  
  ClassfyDetailRefreshClickListener(ClassfyDetailFragment_ paramClassfyDetailFragment_)
  {
    fragment = paramClassfyDetailFragment_;
  }
  
  public void onClick(View paramView)
  {
    fragment.openCart();
  }
}
