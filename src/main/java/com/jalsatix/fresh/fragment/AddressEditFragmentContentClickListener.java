/*
 * Click handler that sends the user back by calling goBack on the hosting activity when the action
 * is clicked.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ActionClickListener;
import com.jalsatix.fresh.activity.ContentActivity_;

class AddressEditFragmentContentClickListener
  implements ActionClickListener
{
  final AddressEditFragment fragment;

  AddressEditFragmentContentClickListener(AddressEditFragment paramAddressEditFragment)
  {
    this.fragment = paramAddressEditFragment;
  }

  /**
   * The cast requires the fragment to be hosted by a ContentActivity_; any other host makes it
   * throw ClassCastException on click.
   */
  @Override
  public void onClick(View paramView)
  {
    ((ContentActivity_)this.fragment.getActivity()).goBack();
  }
}
