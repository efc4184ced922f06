/*
 * Item click listener that hands the clicked position to HostFragment_.showItem and ignores the
 * row view and id.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;
import android.widget.AdapterView;

class HostFragmentItemClickListener
  implements AdapterView.OnItemClickListener
{
  final HostFragment_ fragment;

  HostFragmentItemClickListener(HostFragment_ paramHostFragment_)
  {
    this.fragment = paramHostFragment_;
  }

  @Override
  public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    this.fragment.showItem(paramInt);
  }
}
