/*
 * Runs the resend countdown on the register fragment's getCodeButton: each tick shows the seconds
 * left and keeps the button disabled, and the finish restores its text, enabling and background.
 */
package com.jalsatix.mall.mallfragment;

import android.os.CountDownTimer;

import com.jalsatix.webapp.R;

class RegisterCountDownTimer extends CountDownTimer {

	/** The register fragment. */
	final RegisterMallFragment registerFragment;

	/**
	 * Instantiates a new register count down timer.
	 *
	 * @param millisInFuture the millis in future
	 * @param countDownInterval the count down interval
	 */
	RegisterCountDownTimer(RegisterMallFragment registerMallFragment, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.registerFragment = registerMallFragment;
	}

	@Override
	public void onFinish() {
		// 重新给Button设置文字  
		if (!registerFragment.getCodeButton.isEnabled()) {
			registerFragment.getCodeButton.setText(R.string.register_getvcode_text);
			registerFragment.getCodeButton.setEnabled(true);
			registerFragment.getCodeButton.setBackgroundResource(R.drawable.bt_shape_retangle);
		}
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Integer division drops the remainder, so 59500 ms left shows "59秒重发".
		registerFragment.getCodeButton.setText(millisUntilFinished / 1000 + "秒重发");
		// Disabling and reshading only while still enabled means this runs once, not on every
		// tick.
		if (registerFragment.getCodeButton.isEnabled()) {
			registerFragment.getCodeButton.setEnabled(false);
			registerFragment.getCodeButton.setBackgroundResource(R.drawable.bt_shape_lack);
		}
	}
}
