// Stand-in for FlycoDialog's NormalDialog (ProGuard name com.flyco.b.d.f, members under the names the code
// calls): shows an optional title, its content text and a row of buttons; a click on a button calls that
// button's listener, or dismisses the dialog when it has none. Show and dismiss animations play on the content.
package com.flyco.b.d;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.a.BaseAnimatorSet;

public class f extends Dialog {

	private final LinearLayout root;
	private final TextView titleView;
	private final TextView contentView;
	private final LinearLayout buttonRow;
	private String[] btnTexts = { "取消", "确定" };
	private int[] btnTextColors;
	private float[] btnTextSizes;
	private int btnNum = 2;
	private com.flyco.b.b.a[] listeners = new com.flyco.b.b.a[0];
	private BaseAnimatorSet showAnim;
	private BaseAnimatorSet dismissAnim;

	public f(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
		root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		titleView = new TextView(context);
		titleView.setPadding(pad, pad, pad, 0);
		titleView.setVisibility(View.GONE);
		contentView = new TextView(context);
		contentView.setPadding(pad, pad, pad, pad);
		buttonRow = new LinearLayout(context);
		root.addView(titleView);
		root.addView(contentView);
		root.addView(buttonRow);
		setContentView(root);
		refreshButtons();
	}

	@Override
	public void setTitle(CharSequence title) {
		titleView.setText(title);
		titleView.setVisibility(View.VISIBLE);
	}

	/** Content text. */
	public f a(String content) {
		contentView.setText(content);
		return this;
	}

	/** Style: 1 centres the content. */
	public f a(int style) {
		contentView.setGravity(style == 1 ? Gravity.CENTER : Gravity.START);
		return this;
	}

	/** Title text size in sp. */
	public f a(float titleTextSize) {
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
		return this;
	}

	/** Button texts. */
	public f a(String[] texts) {
		btnTexts = texts;
		btnNum = texts.length;
		refreshButtons();
		return this;
	}

	/** Button text colours. */
	public f a(int[] colors) {
		btnTextColors = colors;
		refreshButtons();
		return this;
	}

	/** Button text sizes in sp. */
	public f a(float[] sizes) {
		btnTextSizes = sizes;
		refreshButtons();
		return this;
	}

	/** Number of buttons shown. */
	public f f(int num) {
		// This stub takes any count. FlycoDialog throws IllegalStateException outside 1 to 3.
		// Buttons beyond the number of texts are never shown.
		btnNum = num;
		refreshButtons();
		return this;
	}

	/** Button listeners, in button order. */
	public void a(com.flyco.b.b.a[] listeners) {
		this.listeners = listeners;
	}

	/** Show animation. */
	public f a(BaseAnimatorSet anim) {
		showAnim = anim;
		return this;
	}

	/** Dismiss animation. */
	public f b(BaseAnimatorSet anim) {
		dismissAnim = anim;
		return this;
	}

	@Override
	public void show() {
		super.show();
		if (showAnim != null) {
			showAnim.playOn(root, null);
		}
	}

	@Override
	public void dismiss() {
		if (dismissAnim != null && isShowing()) {
			dismissAnim.playOn(root, new Runnable() {
				@Override
				public void run() {
					c();
				}
			});
		} else {
			c();
		}
	}

	/** Dismisses at once, without the dismiss animation. */
	public void c() {
		super.dismiss();
	}

	private void refreshButtons() {
		buttonRow.removeAllViews();
		for (int i = 0; i < Math.min(btnNum, btnTexts.length); i++) {
			final int index = i;
			Button button = new Button(getContext());
			button.setText(btnTexts[i]);
			if (btnTextColors != null && i < btnTextColors.length) {
				button.setTextColor(btnTextColors[i]);
			}
			if (btnTextSizes != null && i < btnTextSizes.length) {
				button.setTextSize(TypedValue.COMPLEX_UNIT_SP, btnTextSizes[i]);
			}
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (index < listeners.length && listeners[index] != null) {
						listeners[index].a();
					} else {
						dismiss();
					}
				}
			});
			buttonRow.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
		}
	}
}
