/*
 * Action click handler that goes back by calling goBack on the hosting HostActivityActivity_.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.fresh.activity.HostActivityActivity_;

class HostActivityFragmentContentClickListener
  implements ActionClickListener
{
  final HostActivityFragment fragment;

  HostActivityFragmentContentClickListener(HostActivityFragment paramHostActivityFragment)
  {
    this.fragment = paramHostActivityFragment;
  }

  /**
   * The cast makes HostActivityActivity_ the only host this listener supports.
   */
  @Override
  public void onClick(View paramView)
  {
    ((HostActivityActivity_)this.fragment.getActivity()).goBack();
  }
}
