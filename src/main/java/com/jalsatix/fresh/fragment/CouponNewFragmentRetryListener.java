/*
 * Action the fragment can run to dismiss its crouton; perform reads the fragment's crouton field
 * each time it runs.
 */
package com.jalsatix.fresh.fragment;

import com.jalsatix.fresh.view.Action;

class CouponNewFragmentRetryListener
  implements Action
{
  final CouponNewFragment fragment;

  CouponNewFragmentRetryListener(CouponNewFragment paramCouponNewFragment)
  {
    this.fragment = paramCouponNewFragment;
  }

  @Override
  public void perform()
  {
    // Closes the fragment's crouton.
    this.fragment.crouton.hide();
  }
}
