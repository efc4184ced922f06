/*
 * Action click handler that goes back by calling goBack on the hosting UserInfoActivity_, not on a
 * ContentActivity_.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.fresh.activity.UserInfoActivity_;

class ForgetFragmentContentClickListener
  implements ActionClickListener
{
  final ForgetFragment fragment;

  ForgetFragmentContentClickListener(ForgetFragment paramForgetFragment)
  {
    this.fragment = paramForgetFragment;
  }

  /**
   * The cast requires the fragment to be hosted by a UserInfoActivity_.
   */
  @Override
  public void onClick(View paramView)
  {
    ((UserInfoActivity_)this.fragment.getActivity()).goBack();
  }
}
