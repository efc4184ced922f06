/*
 * Click listener that hands the clicked view, unchanged, to onItemClick of the
 * HostActivityAdapterView_ it was built with.
 */
package com.jalsatix.fresh.view;

import android.view.View;

class HostActivityItemClickListener implements View.OnClickListener {
  final HostActivityAdapterView_ view;

  HostActivityItemClickListener(HostActivityAdapterView_ view) {
    this.view = view;
  }

  @Override
  public void onClick(View view_) {
    view.onItemClick(view_);
  }
}
