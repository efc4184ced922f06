/*
 * Action click handler that closes the coupon description by calling goBack on the hosting
 * ContentActivity_.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.fresh.activity.ContentActivity_;

class CouponsDescFragmentContentClickListener
  implements ActionClickListener
{
  final CouponsDescFragment fragment;

  CouponsDescFragmentContentClickListener(CouponsDescFragment paramCouponsDescFragment)
  {
    this.fragment = paramCouponsDescFragment;
  }

  /**
   * Any host other than ContentActivity_ makes this cast throw on click.
   */
  @Override
  public void onClick(View paramView)
  {
    ((ContentActivity_)this.fragment.getActivity()).goBack();
  }
}
