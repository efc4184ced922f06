/*
 * Confirm handler for an AddressEditFragment that goes back one page by calling goBack on the host
 * activity. The host must be a ContentActivity_, or the cast fails.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

import com.brisarel.views.ConfirmClickListener;
import com.jalsatix.fresh.activity.ContentActivity_;

class AddressEditBackClickListener
  implements ConfirmClickListener
{
  final AddressEditFragment fragment;
  
  AddressEditBackClickListener(AddressEditFragment paramAddressEditFragment)
  {
    this.fragment = paramAddressEditFragment;
  }
  
  @Override
  public void onClick(View paramView)
  {
    ((ContentActivity_)this.fragment.getActivity()).goBack();
  }
}
