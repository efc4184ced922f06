/*
 * Opens the cart by calling the fragment's goToCart on any click, whatever view was pressed.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

class GoodsDetailRefreshClickListener
  implements View.OnClickListener
{
  final GoodsDetailFragment_ fragment;
  
  GoodsDetailRefreshClickListener(GoodsDetailFragment_ paramGoodsDetailFragment_)
  {
    fragment = paramGoodsDetailFragment_;
  }
  
  public void onClick(View paramView)
  {
    fragment.goToCart();
  }
}
