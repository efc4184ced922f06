package com.jalsatix.mall.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.jalsatix.client.MyApplication;

/**
 * Toasts shown from anywhere with the application context; makeToast/makeText build a toast on a
 * coloured background that the caller shows.
 */
public class ToastUtil {

	public static void show(String text) {
		// Uses the application context, so callers without an activity can still show a toast.
		show(MyApplication.getInstance(), text);
	}

	public static void show(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * This and the other show* methods all show the same plain short toast.
	 */
	public static void showToast(String text) {
		show(text);
	}

	public static void showText(String text) {
		show(text);
	}

	public static void showTip(String text) {
		show(text);
	}

	public static void showMessage(String text) {
		show(text);
	}

	public static void showSuccess(String text) {
		show(text);
	}

	public static void showError(String text) {
		show(text);
	}

	/**
	 * @param duration how long to show, in milliseconds; up to 2 s is a short toast, else a long one
	 * @param color background colour, "#RRGGBB" or "#AARRGGBB"
	 */
	public static Toast makeToast(Context context, String text, int duration, String color) {
		Toast toast = new Toast(context);
		TextView textView = new TextView(context);
		// Padding of 10 dp: at density 2.0 that is 20 px top and bottom and 40 px at the sides.
		int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
		textView.setPadding(padding * 2, padding, padding * 2, padding);
		textView.setGravity(Gravity.CENTER);
		textView.setTextColor(Color.WHITE);
		// parseColor throws IllegalArgumentException for a string it cannot read.
		textView.setBackgroundColor(Color.parseColor(color));
		textView.setText(text);
		toast.setView(textView);
		// Toast has only two lengths: 2000 ms gives a short toast and 2001 ms a long one.
		toast.setDuration(duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
		return toast;
	}

	public static Toast makeText(Context context, String text, int duration, String color) {
		return makeToast(context, text, duration, color);
	}
}
