/*
 * Finishes the host activity on an action-bar click, closing the goods detail screen together with
 * its activity.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;

class GoodsDetailBackClickListener
  implements ActionClickListener
{
  final GoodsDetailFragment fragment;
  
  GoodsDetailBackClickListener(GoodsDetailFragment paramGoodsDetailFragment)
  {
    fragment = paramGoodsDetailFragment;
  }
  
  public void onClick(View paramView)
  {
    fragment.getActivity().finish();
  }
}
