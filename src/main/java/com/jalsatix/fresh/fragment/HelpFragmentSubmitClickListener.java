/*
 * Click listener that calls HelpFragment_.callService each time the attached view is clicked.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class HelpFragmentSubmitClickListener
  implements View.OnClickListener
{
  final HelpFragment_ fragment;

  HelpFragmentSubmitClickListener(HelpFragment_ paramHelpFragment_)
  {
    this.fragment = paramHelpFragment_;
  }

  @Override
  public void onClick(View paramView)
  {
    this.fragment.callService();
  }
}
