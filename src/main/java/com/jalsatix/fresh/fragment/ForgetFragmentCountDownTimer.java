/*
 * Countdown that shows the remaining seconds on the fragment's vcodeButton and keeps it disabled
 * while running, then restores its label, background and enabled state when time runs out.
 */
package com.jalsatix.fresh.fragment;

import android.os.CountDownTimer;

import com.jalsatix.webapp.R;

class ForgetFragmentCountDownTimer extends CountDownTimer
{
  final ForgetFragment fragment;

  ForgetFragmentCountDownTimer(ForgetFragment paramForgetFragment, long paramLong1, long paramLong2)
  {
    super(paramLong1, paramLong2);
    this.fragment = paramForgetFragment;
  }

  @Override
  public void onFinish()
  {
    if (!this.fragment.vcodeButton.isEnabled())
    {
      this.fragment.vcodeButton.setText(R.string.register_getvcode_text);
      this.fragment.vcodeButton.setEnabled(true);
      this.fragment.vcodeButton.setBackgroundResource(R.drawable.selector_red_btn_press);
    }
  }

  @Override
  public void onTick(long paramLong)
  {
    // Whole seconds come from integer division: with 59500 ms left the button shows "59".
    this.fragment.vcodeButton.setText(paramLong / 1000L+ "");
    // The enabled check makes the disable and background change happen once, on the first tick.
    if (this.fragment.vcodeButton.isEnabled())
    {
      this.fragment.vcodeButton.setEnabled(false);
      this.fragment.vcodeButton.setBackgroundResource(R.drawable.btn_shape_enable);
    }
  }
}
