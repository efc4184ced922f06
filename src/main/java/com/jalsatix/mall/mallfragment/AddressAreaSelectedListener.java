/*
 * Keeps the fragment's region name and region id in step with the spinner selection, finding the
 * id by name in the fragment's area list.
 */
package com.jalsatix.mall.mallfragment;

import android.view.View;
import android.widget.AdapterView;

import com.jalsatix.mall.entity.Area;

class AddressAreaSelectedListener implements AdapterView.OnItemSelectedListener
{
  final AddAddressFragment fragment;
  
  AddressAreaSelectedListener(AddAddressFragment paramAddAddressFragment)
  {
    fragment = paramAddAddressFragment;
  }
  
  public void onItemSelected(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    fragment.regionName = ((String)paramAdapterView.getItemAtPosition(paramInt));
    int i = 0;
    // Scans every area without stopping, so with duplicate names the last match wins, and with no
    // match regionId keeps its old value; e.g. areas A(3), B(7), picking B sets 7.
    while (i < fragment.areas.size())
    {
      Area localArea = (Area)fragment.areas.get(i);
      if (fragment.regionName.equals(localArea.getName())) {
        fragment.regionId = localArea.getId();
      }
      i += 1;
    }
  }
  
  public void onNothingSelected(AdapterView<?> paramAdapterView) {}
}
