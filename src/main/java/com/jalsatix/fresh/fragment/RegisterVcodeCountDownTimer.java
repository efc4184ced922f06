/*
 * Android CountDownTimer that drives the fragment's vcodeButton. While it ticks, the button shows
 * the whole seconds left and stays disabled; when it finishes, the button gets back its get-code
 * label and is enabled again.
 */
package com.jalsatix.fresh.fragment;

import android.os.CountDownTimer;

import com.jalsatix.webapp.R;

class RegisterVcodeCountDownTimer
  extends CountDownTimer
{
  final RegisterFragment fragment;
  
  RegisterVcodeCountDownTimer(RegisterFragment paramRegisterFragment, long paramLong1, long paramLong2)
  {
    super(paramLong1, paramLong2);
    this.fragment = paramRegisterFragment;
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
    // Integer division drops the remainder, so 59999 ms left shows 59 and 999 ms left shows 0.
    this.fragment.vcodeButton.setText(paramLong / 1000L+"");
    if (this.fragment.vcodeButton.isEnabled())
    {
      this.fragment.vcodeButton.setEnabled(false);
      this.fragment.vcodeButton.setBackgroundResource(R.drawable.btn_shape_enable);
    }
  }
}
