/*
 * Click listener that calls ForgetFragment_.onAgreementChanged whenever the attached view is
 * clicked, passing on no state from the click.
 */
package com.jalsatix.fresh.fragment;

import android.view.View;

class ForgetFragmentSubmitClickListener
  implements View.OnClickListener
{
  final ForgetFragment_ fragment;

  ForgetFragmentSubmitClickListener(ForgetFragment_ paramForgetFragment_)
  {
    this.fragment = paramForgetFragment_;
  }

  @Override
  public void onClick(View paramView)
  {
    this.fragment.onAgreementChanged();
  }
}
