/*
 * Drives the verification-code button countdown: each tick shows the remaining whole seconds and
 * keeps the button disabled, and finishing restores its text, background and enabled state.
 */
package com.jalsatix.mall.mallfragment;

import android.os.CountDownTimer;

import com.jalsatix.webapp.R;

class FindPasswordCountDownTimer
  extends CountDownTimer
{
  final FindPasswordFragment fragment;
  
  /**
   * paramLong1 is the total length and paramLong2 the tick interval, both in milliseconds, as
   * CountDownTimer expects.
   */
  FindPasswordCountDownTimer(FindPasswordFragment paramFindPasswordFragment, long paramLong1, long paramLong2)
  {
    super(paramLong1, paramLong2);
    fragment = paramFindPasswordFragment;
  }
  
  public void onFinish()
  {
    if (!fragment.codeButton.isEnabled())
    {
      fragment.codeButton.setText(R.string.register_getvcode_text);
      fragment.codeButton.setEnabled(true);
      fragment.codeButton.setBackgroundResource(R.drawable.bt_shape_retangle);
    }
  }
  
  public void onTick(long paramLong)
  {
    // Integer division truncates, e.g. 59400 ms left shows 59.
    fragment.codeButton.setText(paramLong / 1000L + "秒重发送");
    // Disabling and restyling happen only on the first tick that finds the button enabled.
    if (fragment.codeButton.isEnabled())
    {
      fragment.codeButton.setEnabled(false);
      fragment.codeButton.setBackgroundResource(R.drawable.bt_shape_lack);
    }
  }
}
