/*
 * Click listener that calls HelpFragment_.openFreightHelp on each click of the view it is attached
 * to.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class HelpFragmentFifthActionClickListener
  implements View.OnClickListener
{
  final HelpFragment_ fragment;

  HelpFragmentFifthActionClickListener(HelpFragment_ paramHelpFragment_)
  {
    this.fragment = paramHelpFragment_;
  }

  @Override
  public void onClick(View paramView)
  {
    this.fragment.openFreightHelp();
  }
}
