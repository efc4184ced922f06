/*
 * Click handler that passes each click on its view to loadAreas of the generated
 * AddressEditFragment_ it was built with.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class AddressEditFirstClickListener
  implements View.OnClickListener
{
  final AddressEditFragment_ fragment;
  
  AddressEditFirstClickListener(AddressEditFragment_ paramAddressEditFragment_)
  {
    this.fragment = paramAddressEditFragment_;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.fragment.loadAreas();
  }
}
