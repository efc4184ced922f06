// Stand-in for Android-PickerView's OptionsPopupWindow (ProGuard name com.bigkoo.pickerview.a): a popup
// with a wheel of the first column's options and a confirm button that reports the selection and closes.
// Only the first column is kept: the code passes no second or third column.
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import java.util.ArrayList;

public class a extends PopupWindow {

	private final NumberPicker wheel;
	private b listener;

	public a(Context context) {
		super(context);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		Button confirm = new Button(context);
		confirm.setText(android.R.string.ok);
		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (listener != null) {
					// The second and third columns always report 0 here, unlike the library, which
					// reports the selected index of each column.
					listener.a(wheel.getValue(), 0, 0);
				}
			}
		});
		wheel = new NumberPicker(context);
		wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		layout.addView(confirm);
		layout.addView(wheel);
		setContentView(layout);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		setFocusable(true);
	}

	/** Sets the options; the second and third columns and linkage are not kept. */
	public void a(ArrayList<String> options1, ArrayList<ArrayList<String>> options2,
			ArrayList<ArrayList<ArrayList<String>>> options3, boolean linkage) {
		wheel.setDisplayedValues(null);
		wheel.setMinValue(0);
		wheel.setMaxValue(Math.max(options1.size() - 1, 0));
		wheel.setDisplayedValues(options1.isEmpty() ? null : options1.toArray(new String[0]));
	}

	public void a(b listener) {
		this.listener = listener;
	}

	/** Selects the first column's option; the other two indexes are ignored. */
	public void a(int option1, int option2, int option3) {
		wheel.setValue(option1);
	}
}
