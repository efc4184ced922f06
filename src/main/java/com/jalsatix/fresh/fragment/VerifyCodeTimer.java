/*
 * Countdown that drives BindPhoneFragment's verification code button: each tick shows the whole
 * seconds left with a fixed suffix and disables the button, and finishing restores the original
 * label and re-enables it.
 */
package com.jalsatix.fresh.fragment;

import android.os.CountDownTimer;

import com.jalsatix.webapp.R;

class VerifyCodeTimer
    extends CountDownTimer
{

    final BindPhoneFragment fragment;

    VerifyCodeTimer(BindPhoneFragment bindphonefragment, long l, long l1) {
        super(l, l1);
        fragment = bindphonefragment;
    }

    @Override
    public void onFinish()
    {
        if (!fragment.btn_bind_phone_message.isEnabled())
        {
            fragment.btn_bind_phone_message.setText(R.string.register_getvcode_text);
            fragment.btn_bind_phone_message.setEnabled(true);
        }
    }

    @Override
    public void onTick(long l)
    {
        // Integer division truncates: 59400 ms left shows 59.
        fragment.btn_bind_phone_message.setText((new StringBuilder(String.valueOf(l / 1000L))).append("\u79D2\u540E\u91CD\u53D1").toString());
        if (fragment.btn_bind_phone_message.isEnabled())
            fragment.btn_bind_phone_message.setEnabled(false);
    }
}
