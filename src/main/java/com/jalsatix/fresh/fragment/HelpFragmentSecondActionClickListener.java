/*
 * Click listener that calls HelpFragment_.openReGoodHelp each time the attached view is clicked.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class HelpFragmentSecondActionClickListener
  implements View.OnClickListener
{
  final HelpFragment_ fragment;

  HelpFragmentSecondActionClickListener(HelpFragment_ paramHelpFragment_)
  {
    this.fragment = paramHelpFragment_;
  }

  @Override
  public void onClick(View paramView)
  {
    this.fragment.openReGoodHelp();
  }
}
