// Stand-in for SwipeMenuListView: a ListView whose rows each carry the menu the creator builds. Swiping a
// row to the left shows its menu beside it, swiping right hides it; clicking a menu item calls the
// OnMenuItemClickListener with the row position and item index, and the menu closes unless it returns true.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class SwipeMenuListView extends ListView {

	public interface OnMenuItemClickListener {
		boolean onMenuItemClick(int position, SwipeMenu menu, int index);
	}

	private SwipeMenuCreator menuCreator;
	private OnMenuItemClickListener menuItemClickListener;
	private MenuAdapter menuAdapter;
	private int openPosition = INVALID_POSITION;
	private float downX;
	private int downPosition = INVALID_POSITION;

	public SwipeMenuListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMenuCreator(SwipeMenuCreator menuCreator) {
		this.menuCreator = menuCreator;
	}

	public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
		this.menuItemClickListener = listener;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		openPosition = INVALID_POSITION;
		menuAdapter = adapter == null ? null : new MenuAdapter(adapter);
		super.setAdapter(menuAdapter);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
			downPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
		} else if (ev.getActionMasked() == MotionEvent.ACTION_UP && downPosition != INVALID_POSITION) {
			float dx = ev.getX() - downX;
			// The menu only appears or disappears when the finger lifts after moving more than
			// three touch slops. A left swipe opens the row where the touch began, and a right
			// swipe closes whichever row is open. The real SwipeMenuListView instead drags the
			// menu out with the finger and animates it open or shut.
			if (Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop() * 3) {
				setOpenPosition(dx < 0 ? downPosition : INVALID_POSITION);
				MotionEvent cancel = MotionEvent.obtain(ev);
				cancel.setAction(MotionEvent.ACTION_CANCEL);
				super.onTouchEvent(cancel);
				cancel.recycle();
				return true;
			}
		}
		return super.onTouchEvent(ev);
	}

	private void setOpenPosition(int position) {
		openPosition = position;
		if (menuAdapter != null) {
			menuAdapter.notifyDataSetChanged();
		}
	}

	/** A row: the adapter's view, then the menu's item views. */
	private class Row extends LinearLayout {

		final SwipeMenu menu = new SwipeMenu();
		final LinearLayout menuLayout;
		int position;

		Row(Context context) {
			super(context);
			setOrientation(HORIZONTAL);
			setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			menuLayout = new LinearLayout(context);
			if (menuCreator != null) {
				menuCreator.create(menu);
			}
			for (int i = 0; i < menu.items.size(); i++) {
				menuLayout.addView(itemView(menu.items.get(i), i));
			}
		}

		private View itemView(SwipeMenuItem item, final int index) {
			TextView view = new TextView(getContext());
			view.setGravity(Gravity.CENTER);
			view.setText(item.title);
			view.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.titleSize);
			view.setTextColor(item.titleColor);
			view.setBackground(item.background);
			if (item.iconRes != 0) {
				view.setCompoundDrawablesWithIntrinsicBounds(0, item.iconRes, 0, 0);
			}
			view.setLayoutParams(new LayoutParams(item.width > 0 ? item.width : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					boolean keepOpen = menuItemClickListener != null
							&& menuItemClickListener.onMenuItemClick(position, menu, index);
					if (!keepOpen) {
						setOpenPosition(INVALID_POSITION);
					}
				}
			});
			return view;
		}

		void bind(View content, int position) {
			this.position = position;
			if (getChildCount() == 0 || getChildAt(0) != content) {
				removeAllViews();
				addView(content, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
				addView(menuLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
			}
			menuLayout.setVisibility(position == openPosition ? VISIBLE : GONE);
		}
	}

	/** Hands each call on to the code's adapter and puts each of its views in a Row. */
	private class MenuAdapter extends BaseAdapter {

		private final ListAdapter adapter;

		MenuAdapter(ListAdapter adapter) {
			this.adapter = adapter;
			adapter.registerDataSetObserver(new DataSetObserver() {
				@Override
				public void onChanged() {
					notifyDataSetChanged();
				}

				@Override
				public void onInvalidated() {
					notifyDataSetInvalidated();
				}
			});
		}

		@Override
		public int getCount() {
			return adapter.getCount();
		}

		@Override
		public Object getItem(int position) {
			return adapter.getItem(position);
		}

		@Override
		public long getItemId(int position) {
			return adapter.getItemId(position);
		}

		@Override
		public boolean hasStableIds() {
			return adapter.hasStableIds();
		}

		@Override
		public int getViewTypeCount() {
			return adapter.getViewTypeCount();
		}

		@Override
		public int getItemViewType(int position) {
			return adapter.getItemViewType(position);
		}

		@Override
		public boolean isEnabled(int position) {
			return adapter.isEnabled(position);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Row row = convertView instanceof Row ? (Row) convertView : new Row(parent.getContext());
			View content = adapter.getView(position, row.getChildCount() > 0 ? row.getChildAt(0) : null, row);
			row.bind(content, position);
			return row;
		}
	}
}
