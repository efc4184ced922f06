/*
 * Opens the site selector by calling the fragment's openSiteSelector on an action-bar click.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;

class IndexRefreshClickListener
  implements ActionClickListener
{
  final IndexFragment fragment;
  
  IndexRefreshClickListener(IndexFragment paramIndexFragment)
  {
    fragment = paramIndexFragment;
  }
  
  public void onClick(View paramView)
  {
    fragment.openSiteSelector();
  }
}
