/*
 * Confirm handler that finishes the whole hosting activity, not only the fragment.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ConfirmClickListener;

class HostActivityFragmentFinishClickListener
  implements ConfirmClickListener
{
  final HostActivityFragment fragment;

  HostActivityFragmentFinishClickListener(HostActivityFragment paramHostActivityFragment)
  {
    this.fragment = paramHostActivityFragment;
  }

  /**
   * No cast is made, so any host activity works here.
   */
  @Override
  public void onClick(View paramView)
  {
    this.fragment.getActivity().finish();
  }
}
