// Stand-in for FadingActionBar's FadingActionBarHelper (ProGuard name com.manuelpeinado.fadingactionbar.a.a.a,
// members under the names the code calls): builds a scrolling view of a header (with an optional overlay on
// it) above the content, and fades the activity's action bar background in as the header scrolls away.
package com.manuelpeinado.fadingactionbar.a.a;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class a {

	private int backgroundResId;
	private Drawable background;
	private int headerLayoutResId;
	private View headerView;
	private int headerOverlayLayoutResId;
	private View headerOverlayView;
	private int contentLayoutResId;
	private View contentView;
	private ActionBar actionBar;

	/** Action bar background, by drawable resource. */
	public a a(int drawableResId) {
		backgroundResId = drawableResId;
		background = null;
		return this;
	}

	/** Action bar background. */
	public a a(Drawable drawable) {
		background = drawable;
		return this;
	}

	/** Header, by layout resource. */
	public a b(int layoutResId) {
		headerLayoutResId = layoutResId;
		return this;
	}

	/** Header. */
	public a a(View view) {
		headerView = view;
		return this;
	}

	/** Overlay on the header, by layout resource. */
	public a c(int layoutResId) {
		headerOverlayLayoutResId = layoutResId;
		return this;
	}

	/** Overlay on the header. */
	public a b(View view) {
		headerOverlayView = view;
		return this;
	}

	/** Content, by layout resource. */
	public a d(int layoutResId) {
		contentLayoutResId = layoutResId;
		return this;
	}

	/** Content. */
	public a c(View view) {
		contentView = view;
		return this;
	}

	/** Puts the (transparent) background on the activity's action bar. */
	public void a(Activity activity) {
		if (background == null && backgroundResId != 0) {
			background = activity.getResources().getDrawable(backgroundResId, activity.getTheme());
		}
		actionBar = activity.getActionBar();
		if (actionBar != null && background != null) {
			background = background.mutate();
			background.setAlpha(0);
			actionBar.setBackgroundDrawable(background);
		}
	}

	/** Builds the header and content in a scroll view, in a frame. */
	public View a(LayoutInflater inflater) {
		final FrameLayout headerFrame = new FrameLayout(inflater.getContext());
		addPart(inflater, headerFrame, headerView, headerLayoutResId);
		addPart(inflater, headerFrame, headerOverlayView, headerOverlayLayoutResId);
		LinearLayout column = new LinearLayout(inflater.getContext());
		column.setOrientation(LinearLayout.VERTICAL);
		column.addView(headerFrame);
		addPart(inflater, column, contentView, contentLayoutResId);
		ScrollView scrollView = new ScrollView(inflater.getContext());
		scrollView.addView(column);
		scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
			@Override
			public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				if (actionBar != null && background != null && headerFrame.getHeight() > 0) {
					// Opaque after scrolling one header height; 100 px of a 200 px header gives
					// 25500 / 200 = 127. FadingActionBar subtracts the action bar height and also
					// moves the header in parallax, which this stub does not.
					background.setAlpha(Math.min(255, scrollY * 255 / headerFrame.getHeight()));
				}
			}
		});
		FrameLayout root = new FrameLayout(inflater.getContext()); // callers may lay more views over the scroll view
		root.addView(scrollView);
		return root;
	}

	private static void addPart(LayoutInflater inflater, ViewGroup parent, View view, int layoutResId) {
		if (view == null && layoutResId != 0) {
			view = inflater.inflate(layoutResId, parent, false);
		}
		if (view != null) {
			parent.addView(view);
		}
	}
}
