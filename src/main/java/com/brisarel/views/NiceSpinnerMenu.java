/*
 * A tappable text view that shows or hides a full-width white pop-up under itself each time a
 * finger lifts, once content has been set. Touches outside the pop-up close it, and the pop-up's
 * dismiss listener records when that happened.
 */
package com.brisarel.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Text that opens a drop-down below itself when tapped; the drop-down shows the view given to
 * setContentView.
 */
public class NiceSpinnerMenu extends TextView {

	private final PopupWindow dropDown;

	/**
	 * Uptime in ms of the last close. A tap on this view while the pop-up is up closes it as an
	 * outside touch, recording a time later than that tap's down time, so the tap's lift does not
	 * reopen it.
	 */
	private long lastDismissTime;

	public NiceSpinnerMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		dropDown = new PopupWindow(context);
		dropDown.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		dropDown.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		dropDown.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		dropDown.setOutsideTouchable(true);
		dropDown.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				lastDismissTime = SystemClock.uptimeMillis();
			}
		});
	}

	public void setContentView(View content) {
		dropDown.setContentView(content);
	}

	public void dismissDropDown() {
		dropDown.dismiss();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && isEnabled()) {
			if (dropDown.isShowing())
				dismissDropDown();
			else if (dropDown.getContentView() != null && event.getDownTime() > lastDismissTime)
				dropDown.showAsDropDown(this);
		}
		// Consuming every event keeps the whole gesture coming to this view, up to ACTION_UP.
		return true;
	}
}
