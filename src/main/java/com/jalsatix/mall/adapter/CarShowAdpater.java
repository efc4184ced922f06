/*
 * Shows a shopping cart list whose entries are either packages (ContainsPackage) or single
 * products (CartItem), using one row layout for both. getView fills a row by entry type: image,
 * promotion badge, name, price and count, and for a package also a table of its items whose
 * quantities are multiplied by the package count. Click handling lives in separate listener
 * classes that receive this adapter. setmCartItems must run before the list is shown: it sets the
 * data, fills a list of the values 0 to 99 and prepares the picker object with it and with the
 * picker listener.
 */
package com.jalsatix.mall.adapter;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.mall.car.entity.CartItem;
import com.jalsatix.mall.car.entity.ContainsPackage;
import com.jalsatix.mall.car.entity.Item;
import com.jalsatix.webapp.R;

import java.util.ArrayList;
import java.util.List;

public class CarShowAdpater extends BaseAdapter {

	/**
	 * Picker values as strings, refilled with 0 to 99 on each setmCartItems call.
	 */
	public ArrayList<String> nums = new ArrayList<String>();
	/**
	 * Mixed list of ContainsPackage and CartItem entries; it stays null until setmCartItems runs,
	 * so that call must come before any getCount.
	 */
	private List<Object> mCartItems;
	Context context;

	public CarShowAdpater(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return mCartItems.size();
	}

	@Override
	public Object getItem(int position) {
		return mCartItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Holder of the row being filled right now; hiddenOperation and showOperation act on it, so
	 * they only make sense during getView.
	 */
	private CarItemViewHolder viewHolder;

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row inflates the layout and caches its views in a holder stored as the view's tag;
		// a recycled row reuses that holder.
		if (convertView == null) {
			viewHolder = new CarItemViewHolder();
			convertView = View.inflate(context, R.layout.mall_lv_item_car, null);
			viewHolder.thumbImage = (ImageView) convertView.findViewById(R.id.iv_pro);
			viewHolder.quantityView = (TextView) convertView.findViewById(R.id.tv_package);
			// 数据显示列表相关
			viewHolder.table = (TableLayout) convertView.findViewById(R.id.rl_change);
			viewHolder.totalView = (TextView) convertView.findViewById(R.id.tv_price);
			// Field names differ from the ids: priceView holds tv_name and shows the name, and
			// nameView holds et_count and shows the count.
			viewHolder.priceView = (TextView) convertView.findViewById(R.id.tv_name);
			viewHolder.badgeImage = (ImageView) convertView.findViewById(R.id.mall_iv_car_donation);
			viewHolder.addButton = (ImageButton) convertView.findViewById(R.id.bt_add);
			viewHolder.removeButton = (ImageButton) convertView.findViewById(R.id.bt_des);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.et_count);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (CarItemViewHolder) convertView.getTag();
		}
		final Object object = mCartItems.get(position);
		if (object instanceof ContainsPackage) {
			viewHolder.quantityView.setVisibility(View.VISIBLE);
			final ContainsPackage containsPackage = (ContainsPackage) object;
			// 网络加载
			ImageLoader.getInstance().displayImage(containsPackage.getMedium2ImagePath(), viewHolder.thumbImage,
					ImageDisplayOptions.buildDisplayOptions(true, Bitmap.Config.ARGB_8888, 20));
			// 隐藏删减按钮 和徽标
			if ("满额赠送".equals(containsPackage.getPromoTypeTag())) {
				// Each matched tag picks a badge drawable and whether the add and remove controls
				// show; an unmatched or null tag hides the badge and keeps the controls.
				viewHolder.badgeImage.setVisibility(View.VISIBLE);
				viewHolder.badgeImage.setBackgroundResource(R.drawable.mall_donation);
				hiddenOperation();
			} else if ("满额换购".equals(containsPackage.getPromoTypeTag())) {
				viewHolder.badgeImage.setVisibility(View.VISIBLE);
				viewHolder.badgeImage.setBackgroundResource(R.drawable.mall_buy);
				showOperation();
			} else if ("买赠".equals(containsPackage.getPromoTypeTag())) {
				viewHolder.badgeImage.setVisibility(View.VISIBLE);
				viewHolder.badgeImage.setBackgroundResource(R.drawable.mall_donation);
				hiddenOperation();
			} else {
				viewHolder.badgeImage.setVisibility(View.INVISIBLE);
				showOperation();
			}
			// 去要商品的Tag数
			viewHolder.nameView.setTag(containsPackage);
			// The count field is shared by both entry types; its tag holds the current entry so
			// the shared watcher can tell which one was tapped.
			viewHolder.nameView.setOnClickListener(watcher);
			viewHolder.nameView.setText(String.valueOf(containsPackage.getPackageCount()));
			viewHolder.priceView.setText(containsPackage.getName());
			viewHolder.totalView.setText(String.valueOf(containsPackage.getPromotionPrice()));

			// New listeners are built on each bind, so a recycled row never keeps acting on the
			// entry it showed before.
			viewHolder.thumbImage.setOnClickListener(new ProductDetailOpenListener(this, containsPackage));
			viewHolder.addButton.setOnClickListener(new IncreasePackageCountListener(this, containsPackage));

			// A package that is not showing runs a 450 ms rotation of the table to 90 degrees
			// around the X axis, and CollapseAnimatorListener handles the end.
			if (containsPackage.isShowing()) {
				viewHolder.table.setVisibility(View.VISIBLE);
			} else {
				ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(viewHolder.table, "rotationX", 0f, 90f)
						.setDuration(450);
				objectAnimator.addListener(new CollapseAnimatorListener(this));
				objectAnimator.start();

			}
			List<Item> items = containsPackage.getItems();
			if (items != null && items.size() > 0) {
				// With at most one child in the table, rows are appended in the first style;
				// otherwise every row after the first is rebuilt in grey with an "x " prefix. The
				// quantity is the item quantity times the package count, so 2 per package with 3
				// packages shows 6, or "x 6".
				if (viewHolder.table.getChildCount() <= 1) {
					for (int i = 0; i < items.size(); i++) {
						Item item = items.get(i);
						TableRow tableRow = new TableRow(context);
						TextView nameText = new TextView(context);
						nameText.setTextSize(11);
						nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources()
								.getDrawable(R.drawable.gift), null, null, null);
						nameText.setCompoundDrawablePadding(5);
						nameText.setGravity(Gravity.LEFT);
						nameText.setText(item.getName());
						TextView quantityText = new TextView(context);
						quantityText.setText(String.valueOf(item.getQuantity() * containsPackage.getPackageCount()));
						quantityText.setTextSize(10);
						quantityText.setGravity(Gravity.LEFT);
						tableRow.addView(nameText);
						tableRow.addView(quantityText);
						viewHolder.table.addView(tableRow);
					}
				} else {
					if (viewHolder.table.getChildCount() > 1) {
						// Child 0 is kept; only rows added by earlier binds are dropped.
						viewHolder.table.removeViews(1, viewHolder.table.getChildCount() - 1);
					}
					for (int i = 0; i < items.size(); i++) {
						Item item = items.get(i);
						TableRow tableRow = new TableRow(context);
						TextView nameText = new TextView(context);
						nameText.setTextSize(11);
						nameText.setTextColor(Color.parseColor("#999999"));
						nameText.setGravity(Gravity.LEFT);
						nameText.setCompoundDrawablesWithIntrinsicBounds(
								context.getResources().getDrawable(R.drawable.mall_circle_dot), null, null, null);
						nameText.setText(item.getName());
						TextView quantityText = new TextView(context);
						quantityText.setText(String.valueOf("x " + item.getQuantity()
								* containsPackage.getPackageCount()));
						quantityText.setCompoundDrawablePadding(10);
						quantityText.setTextSize(10);
						quantityText.setTextColor(Color.parseColor("#999999"));
						quantityText.setGravity(Gravity.LEFT);
						tableRow.addView(nameText);
						tableRow.addView(quantityText);
						viewHolder.table.addView(tableRow);
					}
				}
			} else {
				// With no items the toggle and the table are hidden, and rows left on a recycled
				// view are cleared.
				viewHolder.quantityView.setVisibility(View.GONE);
				if (viewHolder.table.getChildCount() > 1) {
					viewHolder.table.removeViews(1, viewHolder.table.getChildCount() - 1);
				}
				viewHolder.table.setVisibility(View.GONE);
			}
			viewHolder.quantityView.setOnClickListener(new TogglePackageListener(this, containsPackage));
			viewHolder.removeButton.setOnClickListener(new DecreasePackageCountListener(this, containsPackage));

		} else if (object instanceof CartItem) {
			// Single products have no item table, so it is hidden and emptied past its first
			// child.
			viewHolder.quantityView.setVisibility(View.GONE);
			if (viewHolder.table.getChildCount() > 0) {
				viewHolder.table.removeViews(1, viewHolder.table.getChildCount() - 1);
			}
			viewHolder.table.setVisibility(View.GONE);

			final CartItem cartItem = (CartItem) object;
			ImageLoader.getInstance().displayImage(cartItem.getMedium2ImagePath(), viewHolder.thumbImage,
					ImageDisplayOptions.buildDisplayOptions(true, Bitmap.Config.ARGB_8888, 10));
			// 隐藏删减按钮 和徽标
			if ("满额买赠".equals(cartItem.getPromoTypeTag())) {
				viewHolder.badgeImage.setVisibility(View.VISIBLE);
				viewHolder.badgeImage.setBackgroundResource(R.drawable.mall_donation);
				hiddenOperation();
			} else if ("满额换购".equals(cartItem.getPromoTypeTag())) {
				viewHolder.badgeImage.setVisibility(View.VISIBLE);
				viewHolder.badgeImage.setBackgroundResource(R.drawable.mall_buy);
				showOperation();
			} else if ("买赠".equals(cartItem.getPromoTypeTag())) {
				viewHolder.badgeImage.setVisibility(View.VISIBLE);
				viewHolder.badgeImage.setBackgroundResource(R.drawable.mall_donation);
				hiddenOperation();
			} else {
				viewHolder.badgeImage.setVisibility(View.INVISIBLE);
				showOperation();
			}
			// 点击商品 启动详情
			viewHolder.thumbImage.setOnClickListener(new ProductDetailIntentListener(this, cartItem));
			viewHolder.nameView.setTag(cartItem);
			viewHolder.nameView.requestFocus();
			viewHolder.nameView.setOnClickListener(watcher);
			viewHolder.nameView.setText(String.valueOf(cartItem.getQuantity()));
			viewHolder.priceView.setText(cartItem.getProductName());
			viewHolder.totalView.setText(String.valueOf(cartItem.getPromotionPrice()));
			viewHolder.addButton.setOnClickListener(new IncreaseQuantityListener(this, cartItem));
			viewHolder.removeButton.setOnClickListener(new DecreaseQuantityListener(this, cartItem));
		} else {
			// An entry of any other type yields a null view.
			convertView = null;
		}

		return convertView;
	}

	/**
	 * Locks the current row's count: the add and remove buttons turn invisible but keep their
	 * space, and the count field is disabled.
	 */
	private void hiddenOperation() {
		viewHolder.addButton.setVisibility(View.INVISIBLE);
		viewHolder.removeButton.setVisibility(View.INVISIBLE);
		viewHolder.nameView.setEnabled(false);
	}

	/**
	 * Reverses hiddenOperation; every promotion branch calls one of the two, so a recycled row
	 * never keeps the other state.
	 */
	private void showOperation() {
		viewHolder.addButton.setVisibility(View.VISIBLE);
		viewHolder.removeButton.setVisibility(View.VISIBLE);
		viewHolder.nameView.setEnabled(true);
	}

	/**
	 * The argument is cast to a list without a check. The picker object is made on the first call
	 * only and set up again on each later call.
	 */
	public void setmCartItems(Object cartItems) {
		this.mCartItems = (List<Object>) cartItems;
		mBundle = new Bundle();

		// Cleared before refilling, so repeated calls keep exactly 100 entries, 0 to 99.
		nums.clear();
		for (int i = 0; i < 100; i++) {
			nums.add(String.valueOf(i));
		}
		if (pwOptions == null) {
			pwOptions = new com.bigkoo.pickerview.a(context);
		}
		pwOptions.a(nums, null, null, true);
		pwOptions.a(mListener);

	}

	/**
	 * Both listeners are made once per adapter and shared by every row.
	 */
	private View.OnClickListener watcher = new QuantityPopupListener(this);

	private com.bigkoo.pickerview.b mListener = new QuantityPickerListener(this);

	com.bigkoo.pickerview.a pwOptions;

	/**
	 * Replaced with an empty Bundle on each setmCartItems call.
	 */
	Bundle mBundle;
}
