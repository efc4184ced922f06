/*
 * Click handler that passes each click on its view to saveAsDefault of the generated
 * AddressEditFragment_ given to its constructor.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class AddressEditThirdClickListener
  implements View.OnClickListener
{
  final AddressEditFragment_ fragment;
  
  AddressEditThirdClickListener(AddressEditFragment_ paramAddressEditFragment_)
  {
    this.fragment = paramAddressEditFragment_;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.fragment.saveAsDefault();
  }
}
