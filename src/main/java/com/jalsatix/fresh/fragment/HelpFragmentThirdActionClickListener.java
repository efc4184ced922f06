/*
 * Click listener that calls HelpFragment_.openCouponHelp each time the attached view is clicked.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class HelpFragmentThirdActionClickListener
  implements View.OnClickListener
{
  final HelpFragment_ fragment;

  HelpFragmentThirdActionClickListener(HelpFragment_ paramHelpFragment_)
  {
    this.fragment = paramHelpFragment_;
  }

  @Override
  public void onClick(View paramView)
  {
    this.fragment.openCouponHelp();
  }
}
