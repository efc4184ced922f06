// Stand-in for zcweng's ToggleButton: an on/off switch; setToggleOn/Off set the state quietly, a click by
// the user flips it and tells the OnToggleChanged listener.
package com.zcw.togglebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Switch;

public class ToggleButton extends Switch {

	private e listener;

	public ToggleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					// Runs after the flip; a thumb drag flips without a click and goes unreported.
					listener.onToggle(isChecked());
				}
			}
		});
	}

	public void setOnToggleChanged(e listener) {
		this.listener = listener;
	}

	public void setToggleOn() {
		setChecked(true);
	}

	public void setToggleOff() {
		setChecked(false);
	}
}
