/*
 * Click listener that calls HelpFragment_.goBackToContent on each click of the view it is attached
 * to.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class HelpFragmentFourthActionClickListener
  implements View.OnClickListener
{
  final HelpFragment_ fragment;

  HelpFragmentFourthActionClickListener(HelpFragment_ paramHelpFragment_)
  {
    this.fragment = paramHelpFragment_;
  }

  @Override
  public void onClick(View paramView)
  {
    this.fragment.goBackToContent();
  }
}
