// Stand-in for FlycoBanner's BaseIndicaorBanner: pages through the views the subclass builds for each item
// of its source list, with a row of indicator dots; startScroll turns the pages every five seconds, and a
// click on a page reports its position to the OnItemClickL.
package com.flyco.banner.widget.Banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.banner.widget.Banner.base.f;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseIndicaorBanner<E, T extends BaseIndicaorBanner<E, T>> extends RelativeLayout {

	private static final long SCROLL_INTERVAL = 5000;

	protected List<E> list = new ArrayList<E>();

	private final ViewPager pager;
	private final LinearLayout indicators;
	private final TextView titleView;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private f onItemClickL;

	private final Runnable scrollTask = new Runnable() {
		@Override
		public void run() {
			if (list.size() > 1) {
				pager.setCurrentItem((pager.getCurrentItem() + 1) % list.size());
			}
			// The pages keep turning every five seconds from startScroll until the view is
			// detached, even while the user is touching the banner. FlycoBanner pauses scrolling
			// during a touch.
			handler.postDelayed(this, SCROLL_INTERVAL);
		}
	};

	public BaseIndicaorBanner(Context context) {
		this(context, null, 0);
	}

	public BaseIndicaorBanner(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BaseIndicaorBanner(Context context, AttributeSet attrs, int defStyle) {
		// The attributes go only to RelativeLayout. FlycoBanner's own layout attributes, such as
		// scroll timing, indicator look and aspect scale, have no effect in this stub.
		super(context, attrs, defStyle);
		pager = new ViewPager(context);
		pager.setId(View.generateViewId());
		addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		LinearLayout bar = new LinearLayout(context);
		bar.setGravity(Gravity.CENTER_VERTICAL);
		titleView = new TextView(context);
		bar.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
		indicators = new LinearLayout(context);
		bar.addView(indicators);
		LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		barParams.addRule(ALIGN_PARENT_BOTTOM);
		addView(bar, barParams);

		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				selectPage(position);
			}
		});
	}

	/** The view of the page at position. */
	public abstract View onCreateItemView(int position);

	/** Called with the title view when a page is selected; shows nothing unless overridden. */
	public void onTitleSlect(TextView tv, int position) {
	}

	@SuppressWarnings("unchecked")
	public T setSource(List<E> list) {
		this.list = list;
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return BaseIndicaorBanner.this.list.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, final int position) {
				View view = onCreateItemView(position);
				view.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (onItemClickL != null) {
							onItemClickL.a(position);
						}
					}
				});
				container.addView(view);
				return view;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		int dotSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
		indicators.removeAllViews();
		for (int i = 0; i < list.size(); i++) {
			View dot = new View(getContext());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
			params.setMargins(dotSize / 2, dotSize, dotSize / 2, dotSize);
			indicators.addView(dot, params);
		}
		if (!list.isEmpty()) {
			selectPage(0);
		}
		return (T) this;
	}

	public void startScroll() {
		handler.removeCallbacks(scrollTask);
		handler.postDelayed(scrollTask, SCROLL_INTERVAL);
	}

	public void setOnItemClickL(f onItemClickL) {
		this.onItemClickL = onItemClickL;
	}

	@Override
	protected void onDetachedFromWindow() {
		handler.removeCallbacks(scrollTask);
		super.onDetachedFromWindow();
	}

	private void selectPage(int position) {
		for (int i = 0; i < indicators.getChildCount(); i++) {
			ShapeDrawable dot = new ShapeDrawable(new OvalShape());
			dot.getPaint().setColor(i == position ? Color.WHITE : Color.GRAY);
			indicators.getChildAt(i).setBackground(dot);
		}
		onTitleSlect(titleView, position);
	}
}
